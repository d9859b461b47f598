/*
 * The fragment sets up the layout, the insets and the list's layout manager itself. The section
 * data arrives through the sectionsState observer, and navigation goes through openSection.
 * onCreateView must run first, because onViewCreated uses the view model it fetches.
 */
package com.utils.antivirustoolkit.data.file_manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.ScanViewModel
import app.filemanager.model.FileSection
import app.util2.navigationBarHeight
import app.util2.setLightStatusBar
import app.util2.statusBarHeight
import bindings.FragmentFileManagerBinding
import com.utils.antivirustoolkit.R
import observers.LiveDataObserver

/**
 * The file manager's first screen: the media sections (images, videos, audio, documents,
 * downloads) with their file counts, as the media scan publishes them. A section opens its file
 * list.
 */
class FileManagerFragment : Fragment() {

    lateinit var binding: FragmentFileManagerBinding
    lateinit var mainViewModel: ScanViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_file_manager, container, false)
        // The view model comes from the activity, so the scan results are shared with the
        // activity's other screens and outlive this fragment's view.
        mainViewModel = ViewModelProvider(requireActivity())[ScanViewModel::class.java]
        binding.lifecycleOwner = this
        requireActivity().setLightStatusBar()
        // Padding equal to the status and navigation bar heights keeps the content out from under
        // the system bars.
        binding.root.setPadding(0, requireActivity().statusBarHeight(), 0, requireActivity().navigationBarHeight())
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view's lifecycle drops the observer when the view is destroyed, so
        // coming back to this screen does not stack a second one.
        mainViewModel.sectionsState.observe(viewLifecycleOwner, LiveDataObserver(1, androidx.room.c_2(this, 7)))
    }

    /** Opens the file list of a section. */
    fun openSection(section: FileSection) {
        // The destination receives the section's enum name under the key "section", so renaming a
        // FileSection constant changes what it receives.
        findNavController().navigate(R.id.fileManagerDetailsFragment, Bundle().apply { putString("section", section.name) })
    }
}
