/*
 * Inflates the policy layout through data binding and returns its root; the binding is the only
 * state and is replaced whenever the view is created again.
 */
package com.utils.antivirustoolkit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import bindings.FragmentPolicyBinding
import com.utils.antivirustoolkit.R

/** The privacy policy screen; its content is not in the code yet. */
class PolicyFragment : Fragment() {
    lateinit var binding: FragmentPolicyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_policy, container, false)
        // Binding updates stop with the view, not with the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
