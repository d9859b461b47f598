/*
 * Inflates the intro layout with data binding and wires only the continue button; the binding is
 * the only state and is replaced each time the view is created.
 */
package com.utils.antivirustoolkit.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import bindings.FragmentIntroBinding
import com.utils.antivirustoolkit.R

/**
 * The first start's intro while remote config has not answered yet (the splash opens the intro
 * progress once it has). Continue leads on as the intro progress's does: to the permission intro.
 */
class IntroFragment : Fragment() {
    lateinit var binding: FragmentIntroBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro, container, false)
        // Binding updates stop with the view, even while the fragment stays in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.continueButton.setOnClickListener(androidx.navigation.b(this, 22))
        return binding.root
    }
}
