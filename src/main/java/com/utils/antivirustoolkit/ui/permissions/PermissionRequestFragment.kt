/*
 * Shows which permissions are still missing and closes itself once all are granted. onCreateView
 * inflates the layout and gets the activity-scoped ScanViewModel, and onViewCreated builds the
 * adapter over permissionItems. onResume clears and refills that same list, updates the title
 * count and the view model's enabled flag, then tells the adapter to refresh. Because the adapter
 * is built over this list object, the list must be refilled in place rather than reassigned.
 */
package com.utils.antivirustoolkit.ui.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.autostart.AutostartManager
import com.utils.antivirustoolkit.R
import com.utils.antivirustoolkit.ui.MainActivity
import bindings.FragmentPermissionRequestBinding as PermissionRequestBinding
import kotlin.Pair as InfoItem
import model.PermissionType
import permissions.PermissionAdapter
import permissions.PermissionListener
import app.util2.navigationBarHeight
import app.util2.setLightStatusBar
import app.util2.statusBarHeight
import app.ads.ScanViewModel

class PermissionRequestFragment : Fragment(), PermissionListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: PermissionRequestBinding
    private lateinit var mainViewModel: ScanViewModel
    private var adapter: PermissionAdapter? = null
    /**
     * Each entry pairs a PermissionType with whether it is granted.
     */
    private val permissionItems = ArrayList<InfoItem<*, *>>()
    /**
     * Set when autostart is found granted on a resume; nothing sets it back to false.
     */
    private var autostartGranted = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_permission_request, container, false)
        mainViewModel = ViewModelProvider(requireActivity()).get(ScanViewModel::class.java)
        binding.setLifecycleOwner(this)

        requireActivity().setLightStatusBar()
        // Top and bottom padding keep the content clear of the status bar and navigation bar.
        binding.root.setPadding(
            0,
            requireActivity().statusBarHeight(),
            0,
            requireActivity().navigationBarHeight()
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The list is rebuilt on every resume, so returning from a settings screen shows the
        // current grant state.
        permissionItems.clear()
        with(permissionItems) {
            add(
                InfoItem(
                    first = PermissionType.STORAGE,
                    second = (activity as MainActivity).hasStoragePermission()
                )
            )
            add(
                InfoItem(
                    first = PermissionType.USAGE,
                    second = (activity as MainActivity).hasUsageStatsPermission()
                )
            )
            val autostart = AutostartManager(requireContext()).isGranted()
            // Autostart gets a row only while it is missing; once granted it is tracked by
            // autostartGranted instead.
            if (!autostart) add(
                InfoItem(
                    first = PermissionType.AUTOSTART,
                    second = autostart
                )
            ) else autostartGranted = true

        }

        // Counts rows not granted; for example, storage granted, usage denied and autostart
        // missing gives 2.
        val disabledPermissions = permissionItems.filterNot { it.second == true }.size


        binding.titleText.text =
            getString(R.string.permission_title, disabledPermissions.toString())

        // An empty list makes takeIf return null, so the elvis operator yields true.
        val allGranted = permissionItems.all { it.second == true }
            .takeIf { permissionItems.isNotEmpty() } ?: true

        // The flag is true while at least one listed permission is still missing.
        mainViewModel.enabled.value = !allGranted
        if (allGranted && autostartGranted) {
            findNavController().popBackStack()
        }

        adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { findNavController().popBackStack() }

        adapter = PermissionAdapter(
            items = permissionItems,
            listener = this,
        )

        binding.permissionList.adapter = adapter
    }
}
