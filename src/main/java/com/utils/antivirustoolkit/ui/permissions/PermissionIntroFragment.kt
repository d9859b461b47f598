/*
 * Shows the base permission intro with two ways out: allow goes to the permission request
 * destination through the navigation graph, and continue hands over to MainActivity's back
 * handling.
 */
package com.utils.antivirustoolkit.ui.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import bindings.FragmentPermissionIntroBinding
import com.utils.antivirustoolkit.R
import com.utils.antivirustoolkit.ui.MainActivity

/**
 * The permission intro (remote config permission_intro_type "type_base"): names what the app needs.
 * Allow opens the permission request screen, where they are granted; it comes back here once all
 * are. Continue leads on to the dashboard, as back does here (MainActivity.onBackPressed).
 */
class PermissionIntroFragment : Fragment() {
    lateinit var binding: FragmentPermissionIntroBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_permission_intro, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Navigates by destination id, which must exist in the navigation graph, or navigate
        // throws.
        binding.allowButton.setOnClickListener { findNavController().navigate(R.id.permissionRequestFragment) }
        // Uses the activity's back handling instead of popping the stack here, so this button and
        // the system back button share one path.
        binding.continueButton.setOnClickListener { (requireActivity() as MainActivity).onBackPressed() }
        return binding.root
    }
}
