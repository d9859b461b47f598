package com.utils.antivirustoolkit.ui.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import bindings.FragmentPermissionIntroBinding
import com.utils.antivirustoolkit.R

/** The permission intro (remote config permission_intro_type "type_base"); its content is not in the code yet. */
class PermissionIntroFragment : Fragment() {
    lateinit var binding: FragmentPermissionIntroBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_permission_intro, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
