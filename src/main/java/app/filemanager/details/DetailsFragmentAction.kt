/*
 * Turns fragment events into changes to the file details screen, with one instance per event kind
 * and its id picking the branch that runs. The views feed the view model here: source filters
 * narrow items into selectedItems, search builds history from items, and a sort type reorders
 * selectedItems in place. Cases 3 and 4 rebuild the list only while search is on or off, and case
 * 5 builds the adapter from history or selectedItems. The adapter gets an action 10 instance as
 * its callback, and case 10 and the fallback branch both open a file.
 */
package app.filemanager.details

import android.os.Handler
import android.os.Looper
import android.view.View
import app.filebrowser.ListItem
import app.filemanager.adapter.FileListAdapter
import model.AppInfo
import app.filemanager.model.FileSection
import app.fileutils.FileSortUtils
import app.util2.filesSortLabelRes
import app.fileops.BaseActivity as BaseFileManagerActivity
import com.utils.antivirustoolkit.R
import com.utils.antivirustoolkit.data.file_manager.details.FileManagerDetailsFragment
import java.io.File

/**
 * A one-argument function object whose actionId stays fixed for its lifetime, so callers build one
 * instance per event. Each branch casts p1 to the type that event supplies, so passing the wrong
 * type throws ClassCastException.
 */
class DetailsFragmentAction(private val fragment: FileManagerDetailsFragment, private val actionId: Int) :
    (Any?) -> Any {

    /**
     * Dispatches on actionId and always returns Unit, whichever branch ran; ids above 11 fall to
     * the file-opening branch.
     */
    override fun invoke(p1: Any?): Any {
        when (actionId) {
            0 -> {
                val files = p1 as ArrayList<ListItem>
                fragment.run {

                    // An empty result skips the spinner; otherwise the loading state shows for a
                    // fixed 1500 ms on the main thread, whether or not loading has finished.
                    if (files.isNotEmpty()) {

                        adapter.showLoading()
                        Handler(Looper.getMainLooper()).postDelayed({
                            adapter.hideLoading()
                        }, 1500)
                    }
                }
            }

            1 -> {
                val authorities = p1 as List<String>
                fragment.run {

                    // The label shows "All" when no source is picked, or the count, e.g. 3 sources
                    // give "3"; a picked filter also switches the button to the stroked
                    // background.
                    val loaderCount = authorities.size
                    binding.filterLabel.text = if (loaderCount == 0) "All" else loaderCount.toString()
                    binding.filterButton.setBackgroundResource(
                        if (loaderCount == 0) {
                            R.drawable.bg_corner_20_white
                        } else {
                            R.drawable.bg_corner_20_white_stroked
                        }
                    )


                    val list = ArrayList<ListItem>()
                    // Sources missing from groups add nothing, and the lists of each picked source
                    // are joined in the order the sources are given.
                    authorities.forEach { key ->
                        viewModel.groups.value?.getOrDefault(key, emptyList())?.let {
                            list.addAll(it)
                        }
                    }

                    // No picked source means no filtering, so the full items list becomes the
                    // selection.
                    if (authorities.isEmpty()) {
                        viewModel.selectedItems.value = viewModel.items.value
                    } else {
                        viewModel.selectedItems.value = list
                    }

                    // Writing sortType back to its own value notifies its observers again, so they
                    // run with the current sort on the new selection.
                    viewModel.sortType.value = viewModel.sortType.value
                }
            }

            2 -> {
                val query = p1 as String?
                fragment.run {

                    // Matching is a case-insensitive substring test on the name, e.g. query "pdf"
                    // keeps "Report.PDF"; an inactive search or a null or empty query clears
                    // history instead.
                    if (viewModel.searchActive.value == true && !query.isNullOrEmpty()) {


                        viewModel.history.value = ArrayList<ListItem>().apply {
                            viewModel.items.value?.forEach { listItem ->
                                if ((listItem as ListItem).name.contains(
                                        query,
                                        ignoreCase = true
                                    )
                                ) {
                                    add(listItem)
                                }
                            }

                        }

                    } else {
                        viewModel.history.value = ArrayList()
                    }
                }
            }
            3 -> {
                val list = p1 as ArrayList<ListItem>
                fragment.run {

                    // searchActive must be exactly true; with a null value neither this case nor
                    // case 4 rebuilds the list.
                    if (viewModel.searchActive.value == true) {
                        setupList(list)
                    }
                }
            }
            4 -> {
                val list = p1 as ArrayList<ListItem>
                fragment.run {

                    if (viewModel.searchActive.value == false) {
                        setupList(list)
                    }
                }
            }

            5 -> {
                val useHistory = p1 as Boolean
                fragment.run {

                    val activity = requireActivity() as BaseFileManagerActivity


                    // True shows search results from history, false shows the filtered selection,
                    // and the new adapter replaces any earlier one on the RecyclerView.
                    val data = if (useHistory) {
                        viewModel.history.value
                    } else {
                        viewModel.selectedItems.value
                    } as ArrayList<ListItem>



                    // Item events from the adapter come back through action 10, which opens the
                    // file.
                    val action10 = DetailsFragmentAction(fragment, 10)

                    adapter = FileListAdapter(activity, data, action10).also {
                        binding.recyclerView.adapter = it
                        it.listener = this
                    }
                }
            }

            6 -> {
                val sectionData = p1 as HashMap<FileSection, ArrayList<ListItem>>
                fragment.run {

                    // Items and selection both start as the same section list, and filters is
                    // written back to itself so its observers run against the new items.
                    viewModel.items.value = sectionData[section]!!
                    viewModel.selectedItems.value = sectionData[section]!!
                    viewModel.filters.value = viewModel.filters.value


                    // Group the section's files by the name of the folder that holds them
                    viewModel.groups.value = sectionData[section]!!.groupBy {
                        // For "/storage/emulated/0/Download/a.pdf" the split gives 6 parts and the
                        // key is parts[4], "Download"; a path of one or two parts, such as
                        // "a.pdf", is keyed under "".
                        val parts = it.path.split(File.separatorChar)
                        val authority: String? = if (parts.size > 2) {
                            parts[parts.size - 2]
                        } else {
                            ""
                        }
                        authority ?: "Other"
                    }.toList().associateTo(HashMap()) { (first, second) ->
                        Pair(
                            first,
                            ArrayList(second)
                        )
                    }


                }
            }

            7 -> {
                val value = p1 as Boolean
                fragment.run {

                    // True clears the light status bar flag, leaving light icons for a dark
                    // background; false sets it for dark icons.
                    if (value) {
                        requireActivity().window.decorView.run {
                            systemUiVisibility =
                                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                        }
                    } else {
                        requireActivity().window.decorView.run {
                            systemUiVisibility =
                                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        }
                    }
                }
            }

            8 -> {
                val sortType = p1 as AppInfo?
                fragment.run {

                    binding.sortLabel.text =
                        if (sortType != null) {
                            // All three variants of a sort kind share one name string, and the
                            // direction text comes from filesSortLabelRes, e.g. "Size: (" +
                            // direction + ")"; null shows "Default".
                            val stringRes = when (sortType) {
                                AppInfo.NAME -> R.string.files_sort_name


                                AppInfo.NAME_A -> R.string.files_sort_name


                                AppInfo.NAME_Z -> R.string.files_sort_name


                                AppInfo.SIZE -> R.string.files_sort_size


                                AppInfo.SIZE_MIN -> R.string.files_sort_size


                                AppInfo.SIZE_MAX -> R.string.files_sort_size


                                AppInfo.TIME -> R.string.files_sort_time


                                AppInfo.TIME_MIN -> R.string.files_sort_time


                                AppInfo.TIME_MAX -> R.string.files_sort_time
                            }
                            StringBuilder().append(getString(stringRes))
                                .append(": (")
                                .append(getString(sortType.filesSortLabelRes()))
                                .append(')').toString()
                        } else {
                            "Default"
                        }
                    binding.clearSort.visibility = if (sortType != null) View.VISIBLE else View.GONE
                    binding.sortButton.setBackgroundResource(
                        if (sortType != null) {
                            R.drawable.bg_corner_20_white_stroked
                        } else {
                            R.drawable.bg_corner_20_white
                        }
                    )
                    // Each directional branch hands the current selection to FileSortUtils and
                    // writes that same list object back. NAME, SIZE, TIME and null leave the order
                    // as it is and only re-emit the selection.
                    viewModel.selectedItems.value = when (sortType) {
                        AppInfo.SIZE_MAX -> {
                            val value = viewModel.selectedItems.value!!
                            FileSortUtils.sortBySize(value, false)
                            value
                        }


                        AppInfo.SIZE_MIN -> {
                            val value = viewModel.selectedItems.value!!
                            FileSortUtils.sortBySize(value, true)
                            value
                        }


                        AppInfo.NAME_Z -> {
                            val value = viewModel.selectedItems.value!!
                            FileSortUtils.sortByName(value, false)
                            value
                        }


                        AppInfo.NAME_A -> {
                            val value = viewModel.selectedItems.value!!
                            FileSortUtils.sortByName(value, true)
                            value
                        }


                        AppInfo.TIME_MAX -> {
                            val value = viewModel.selectedItems.value!!
                            FileSortUtils.sortByDate(value, false)
                            value
                        }


                        AppInfo.TIME_MIN -> {
                            val value = viewModel.selectedItems.value!!
                            FileSortUtils.sortByDate(value, true)
                            value
                        }


                        else -> viewModel.selectedItems.value
                    }
                    // The adapter may not be initialized yet
                    try {
                        adapter.notifyDataSetChanged()
                    } catch (e: UninitializedPropertyAccessException) {
                    }

                }
            }

            9 -> {
                val sortType = p1 as AppInfo
                fragment.run {

                    // Only stores the choice; the label and list order change when the sortType
                    // value reaches case 8.
                    viewModel.sortType.value = sortType
                }
            }
            10 -> {
                fragment.run {


                    val activity = requireActivity() as BaseFileManagerActivity
                    FileSortUtils.openFile(activity, p1)
                }
            }

            11 ->{
                val filters = p1 as List<ListItem>
                fragment.run{
                    // The list replaces any earlier filters; it does not merge with them.
                    viewModel.filters.value = filters
                }
            }
            else -> {
                fragment.run {


                    val activity = requireActivity() as BaseFileManagerActivity
                    FileSortUtils.openFile(activity, p1)
                }
            }
        }
        return Unit
    }


}
