/*
 * Shows the files of one junk category, chosen by the "type" argument, and lets the user act on
 * them through three buttons. onCreateView resolves the category and passes it to the binding,
 * then sets up the system-bar padding and light status bar. onViewCreated gives the select, back
 * and action buttons each a JunkDetailsClickListener with its own index 0, 1 or 2. It also
 * observes the shared ScanViewModel's junkState for as long as the view exists.
 */
package com.utils.antivirustoolkit.ui.junk.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.utils.antivirustoolkit.R;

import bindings.FragmentJunkDetailsBinding;

import scanning.FileCategory;

import helper.JunkDetailsHelper;

import junkdetails.JunkDetailsBaseFragment;
import junkdetails.JunkDetailsClickListener;
import junkdetails.JunkDetailsViewModel;

import observers.LiveDataObserver;

import app.ads.ScanViewModel;

import app.util2.UtilsKt;

public final class JunkDetailsFragment extends JunkDetailsBaseFragment {
    public static final int NONE = 0;
    public FragmentJunkDetailsBinding binding;
    public ScanViewModel mainViewModel;
    public JunkDetailsViewModel viewModel;
    public JunkDetailsHelper extraHelper;
    public FileCategory type;
    /** The files of the category; set when the junk result arrives. */
    public junk.JunkAdapter adapter;
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_junk_details, container, false);
        viewModel = new ViewModelProvider(this).get(JunkDetailsViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(ScanViewModel.class);
        // Junk category from the arguments, APK when missing.
        String typeName = "APK";
        Bundle arguments = getArguments();
        if (arguments != null) {
            String argumentType = arguments.getString("type", "APK");
            if (argumentType != null) typeName = argumentType;
        }
        // valueOf throws IllegalArgumentException when the name matches no FileCategory constant,
        // so a "type" argument must be an exact constant name such as "APK".
        type = FileCategory.valueOf(typeName);
        // Passing the category to the binding lets the layout show category-specific content from
        // the same value used here.
        binding.setType(type);
        binding.setLifecycleOwner(this);
        UtilsKt.setLightStatusBar(requireActivity());
        binding.getRoot().setPadding(0, UtilsKt.statusBarHeight(requireActivity()), 0, UtilsKt.navigationBarHeight(requireActivity()));
        return binding.getRoot();
    }
    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The index passed to each listener tells it which button was pressed, so each index must
        // stay matched to its button.
        binding.selectButton.setOnClickListener(new JunkDetailsClickListener(this, 0));
        binding.backButton.setOnClickListener(new JunkDetailsClickListener(this, 1));
        binding.actionButton.setOnClickListener(new JunkDetailsClickListener(this, 2));
        // Using the view lifecycle owner stops updates once the view is destroyed, even if the
        // fragment itself survives.
        mainViewModel.junkState.observe(getViewLifecycleOwner(), new LiveDataObserver(12, new androidx.room.c_2(this, 9)));
    }
}
