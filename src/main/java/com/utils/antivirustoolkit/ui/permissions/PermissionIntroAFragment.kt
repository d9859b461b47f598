/*
 * Shows permission intro variant A as a list whose rows are rebuilt on every resume from live
 * permission checks made through MainActivity and AutostartManager. The same checks set the
 * enabled flag of the activity-scoped ScanViewModel. The rows go to PermissionAdapter with this
 * fragment as the listener. The continue button hands over to MainActivity's back handling.
 */
package com.utils.antivirustoolkit.ui.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ads.ScanViewModel
import app.autostart.AutostartManager
import bindings.FragmentPermissionIntroABinding
import com.utils.antivirustoolkit.R
import com.utils.antivirustoolkit.ui.MainActivity
import model.PermissionType
import permissions.PermissionAdapter
import permissions.PermissionListener

/**
 * The permission intro, variant A (remote config permission_intro_type "type_a"): one row
 * (item_permission_a) for each permission the app needs, granted here by a tap. Demo mode lasts
 * while one is missing. Continue leads on to the dashboard, as back does here.
 */
class PermissionIntroAFragment : Fragment(), PermissionListener {
    lateinit var binding: FragmentPermissionIntroABinding
    lateinit var mainViewModel: ScanViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_permission_intro_a, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Scoped to the activity, so this is the same instance every other fragment of
        // MainActivity gets, and the flag set below is shared with them.
        mainViewModel = ViewModelProvider(requireActivity())[ScanViewModel::class.java]
        binding.continueButton.setOnClickListener { (requireActivity() as MainActivity).onBackPressed() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Read again on each resume, so a grant made in the settings shows on return.
        val activity = requireActivity() as MainActivity
        // Each row pairs a PermissionType with whether it is granted right now.
        val items = arrayListOf<Pair<*, *>>(
            Pair(PermissionType.STORAGE, activity.hasStoragePermission()),
            Pair(PermissionType.USAGE, activity.hasUsageStatsPermission()),
            Pair(PermissionType.AUTOSTART, AutostartManager(activity).isGranted()),
        )
        // A value that is not exactly true counts as missing; e.g. storage granted, usage stats
        // not, autostart granted gives true.
        mainViewModel.enabled.value = items.any { it.second != true }
        // A new adapter each time replaces the old rows with the fresh states.
        binding.permissionList.adapter = PermissionAdapter(items, this, R.layout.item_permission_a)
    }
}
