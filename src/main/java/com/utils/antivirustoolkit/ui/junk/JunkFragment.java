/*
 * Shows the junk screen with the same activity-shared ScanViewModel used by other screens and a
 * fragment-scoped JunkViewModel. onCreateView inflates the layout and pads it for the system bars.
 * onViewCreated shows a status view when the shared model is enabled, wires the action button and
 * observes the shared junkState for the view's lifetime.
 */
package com.utils.antivirustoolkit.ui.junk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.utils.antivirustoolkit.R;

import bindings.FragmentJunkBinding;

import junk.JunkBaseFragment;
import junk.JunkStateObserver;
import junk.JunkViewModel;

import observers.LiveDataObserver;

import app.ads.ScanViewModel;

import app.util2.UtilsKt;

public final class JunkFragment extends JunkBaseFragment {
    public static final int NONE = 0;
    public FragmentJunkBinding binding;
    public JunkViewModel viewModel;
    public ScanViewModel mainViewModel;
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_junk, container, false);
        viewModel = new ViewModelProvider(this).get(JunkViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(ScanViewModel.class);
        binding.setLifecycleOwner(this);
        UtilsKt.setLightStatusBar(requireActivity());
        // Top padding equals the status bar height and bottom padding the navigation bar height,
        // so content stays between the two bars under the light status bar.
        binding.getRoot().setPadding(0, UtilsKt.statusBarHeight(requireActivity()), 0, UtilsKt.navigationBarHeight(requireActivity()));
        return binding.getRoot();
    }
    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status view is only ever made visible here, never hidden, so its default visibility
        // comes from the layout.
        if (mainViewModel.isEnabled()) binding.statusView.setVisibility(View.VISIBLE);
        binding.actionButton.setOnClickListener(new androidx.navigation.b(this, 23));
        // Tied to the view lifecycle owner so the observer is dropped when the view is destroyed.
        mainViewModel.junkState.observe(getViewLifecycleOwner(), new LiveDataObserver(11, new JunkStateObserver(this, 0)));
    }
}
