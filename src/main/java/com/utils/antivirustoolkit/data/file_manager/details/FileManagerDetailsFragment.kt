/*
 * Shows the files of one FileSection in a list and routes the toolbar, search and selection
 * actions for them. onCreateView inflates the layout, gets a fragment-scoped
 * FileManagerDetailsViewModel and an activity-scoped ScanViewModel, and applies system-bar
 * padding. onViewCreated then wires the buttons and LiveData observers to numbered
 * FileManagerClickListener and DetailsFragmentAction callbacks. setupList builds the
 * FileListAdapter and registers the fragment as its SelectionObserver, so selection changes come
 * back through updateSelection. File actions pass through runWithPermission and runWithAd, which
 * share the clickCount counter.
 */
package com.utils.antivirustoolkit.data.file_manager.details

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.utils.antivirustoolkit.R
import bindings.FragmentFileManagerDetailsBinding
import app.ads.ScanViewModel
import app.fileops.BaseActivity
import app.filemanager.details.DetailsFragmentAction
import app.filemanager.details.FileManagerClickListener
import app.filemanager.details.FileManagerDetailsViewModel
import app.filemanager.details.HiltBaseFragment
import app.filemanager.details.SearchQueryListener
import app.filemanager.model.FileSection
import app.filebrowser.ListItem
import app.filemanager.adapter.FileListAdapter
import filelist.SelectionObserver
import search.SearchCloseListener
import observers.LiveDataObserver
import app.util2.navigationBarHeight
import app.util2.setLightStatusBar
import app.util2.statusBarHeight

class FileManagerDetailsFragment : HiltBaseFragment(), SelectionObserver {

    lateinit var binding: FragmentFileManagerDetailsBinding
    lateinit var viewModel: FileManagerDetailsViewModel
    lateinit var mainViewModel: ScanViewModel
    lateinit var adapter: FileListAdapter
    lateinit var section: FileSection
    /**
     * Counts calls to runWithAd over this fragment instance's life; it is never reset, and a newly
     * created fragment starts again from zero.
     */
    private var clickCount = 0

    companion object { const val DEFAULT_INDEX = 0; const val stableFlags = 0 }

    /**
     * Called by the adapter registered in setupList, so setupList must have run first or reading
     * adapter throws UninitializedPropertyAccessException. Sets loading to true while at least one
     * item is selected and republishes the adapter's items through favorites.
     */
    override fun updateSelection(selectedCount: Int, ) {
        viewModel.loading.value = selectedCount > 0
        viewModel.favorites.value = adapter.items
    }

    // Every fifth call goes through mainViewModel before the block runs
    fun runWithAd(block: () -> Unit) {
        // The counter grows before the check, so calls 1 to 4 run block directly and call 5 hands
        // it to showInterstitial as its callback; calls 10, 15 and so on go the same way.
        clickCount++
        if (clickCount % 5 == 0) mainViewModel.showInterstitial(requireActivity()) { block.invoke() }
        else block.invoke()
    }

    /**
     * Runs a file action (delete, share, move, copy path) once the app may manage the files;
     * without storage access it only says so.
     */
    fun runWithPermission(action: () -> Any) {
        val activity = requireActivity() as BaseActivity
        // Only the granted branch reaches runWithAd, so refused attempts do not advance
        // clickCount.
        if (activity.hasStoragePermission()) {
            runWithAd { action.invoke() }
        } else {
            Toast.makeText(activity, R.string.permission_storage_request, Toast.LENGTH_SHORT).show()
        }
    }

    fun setupList(items: ArrayList<ListItem>) {
        // Each call builds a new adapter over items and replaces the one bound to the
        // RecyclerView.
        adapter = FileListAdapter( requireActivity() as BaseActivity, items, DetailsFragmentAction(this, 12))
        adapter.listener = this
        binding.recyclerView.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_file_manager_details, container, false)
        viewModel = ViewModelProvider(this)[FileManagerDetailsViewModel::class.java]
        mainViewModel = ViewModelProvider(requireActivity())[ScanViewModel::class.java]
        // A missing "section" argument falls back to DOWNLOADS; a string that names no FileSection
        // constant makes valueOf throw IllegalArgumentException.
        section = FileSection.valueOf(arguments?.getString("section") ?: FileSection.DOWNLOADS.name)
        binding.section = section
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        requireActivity().setLightStatusBar()
        binding.root.setPadding(0, 0, 0, requireActivity().navigationBarHeight())
        val top = requireActivity().statusBarHeight()
        binding.toolbar.setPadding(0, top, 0, 0)
        val h = 8
        // Converts 8 dp to pixels with the system display density; for example, density 2.75 gives
        // 22 px after truncation toward zero, and bottomInset uses the same value.
        val sideInset = ( h * Resources.getSystem().displayMetrics.density).toInt()
        val bottomInset = ( h * Resources.getSystem().displayMetrics.density).toInt()
        val topInset = requireActivity().statusBarHeight()
        // The bottom bar's top padding equals the status bar height, while its sides and bottom
        // get the 8 dp inset.
        binding.bottomBar.setPadding(sideInset, topInset, sideInset, bottomInset)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment lives on; viewModel and mainViewModel must already be set by
        // onCreateView.
        mainViewModel.fileList.observe(viewLifecycleOwner, LiveDataObserver(1, DetailsFragmentAction(this, 0)))
        binding.sortButton.setOnClickListener(FileManagerClickListener(this, 9))
        binding.filterButton.setOnClickListener(FileManagerClickListener(this, 0))
        binding.deleteButton.setOnClickListener(FileManagerClickListener(this, 3))
        binding.copyButton.setOnClickListener( FileManagerClickListener(this, 6))
        binding.moveButton.setOnClickListener(FileManagerClickListener(this, 5))
        binding.shareButton.setOnClickListener( FileManagerClickListener(this, 4))
        binding.renameButton.setOnClickListener(FileManagerClickListener(this, 9))
        binding.favoriteButton.setOnClickListener(FileManagerClickListener(this, 10))
        binding.clearSort.setOnClickListener(FileManagerClickListener(this, 10))
        viewModel.sortType.observe(viewLifecycleOwner, LiveDataObserver(1, DetailsFragmentAction(this, 8)))
        binding.selectAllButton.setOnClickListener(FileManagerClickListener(this, 0))
        binding.clearButton.setOnClickListener(FileManagerClickListener(this, 1))
        viewModel.filters.observe(viewLifecycleOwner, LiveDataObserver(1, DetailsFragmentAction(this, 1)))
        binding.searchView.setOnSearchClickListener( FileManagerClickListener(this, 2))
        binding.searchView.setOnCloseListener( SearchCloseListener(this, 1))
        binding.searchView.setOnQueryTextListener( SearchQueryListener(this))
        viewModel.query.observe(viewLifecycleOwner, LiveDataObserver(1, DetailsFragmentAction(this, 2)))
        viewModel.history.observe(viewLifecycleOwner, LiveDataObserver(1, DetailsFragmentAction(this, 3)))
        viewModel.selectedItems.observe(viewLifecycleOwner, LiveDataObserver(1, DetailsFragmentAction(this, 4)))
        viewModel.searchActive.observe(viewLifecycleOwner, LiveDataObserver(1, DetailsFragmentAction(this, 5)))
        mainViewModel.sectionsState.observe(viewLifecycleOwner, LiveDataObserver(1, DetailsFragmentAction(this, 6)))
        viewModel.loading.observe(viewLifecycleOwner, LiveDataObserver(1, DetailsFragmentAction(this, 7)))
    }
}
