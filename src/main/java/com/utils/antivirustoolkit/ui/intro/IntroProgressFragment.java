/*
 * Builds the intro progress screen: a list of entries from a string-array resource, a pulsing
 * shield icon and a continue button. The button appears only once the IntroViewModel reports
 * completion. onCreateView inflates the binding and gets a fragment-scoped IntroViewModel plus a
 * ScanViewModel shared with the activity. onViewCreated then fills the list, creates the animators
 * and observes the shared introState. onResume replaces the ProgressTimer and restarts the
 * animators, and onPause cancels all three, so the timer and animations run only while the screen
 * is in the foreground.
 */
package com.utils.antivirustoolkit.ui.intro;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kotlin.collections.ArraysKt;

import com.utils.antivirustoolkit.R;

import bindings.FragmentIntroProgressBinding;

import intro.BaseFragment;
import intro.IntroProgressAdapter;
import intro.IntroStateObserver;
import intro.IntroViewModel;

import java.util.List;

import observers.LiveDataObserver;

import app.ads.ScanViewModel;

import app.ui.scan.ProgressTimer;

import app.util2.UtilsKt;

public final class IntroProgressFragment extends BaseFragment {
    public static final int NONE = 0;
    public IntroViewModel viewModel;
    public ScanViewModel mainViewModel;
    public FragmentIntroProgressBinding binding;
    public int lastStep;
    public int tickCount;
    public IntroProgressAdapter adapter;
    public int stepIndex;
    public int selectedIndex;
    public ProgressTimer countDownTimer;
    /**
     * Kept as fields so onPause and onResume can cancel and restart the same animators.
     */
    public ObjectAnimator scaleXAnimator, scaleYAnimator;
    public boolean isStarted;
    // Stops the timer; once completed, the button is shown and the list dimmed.
    public final void applyShieldState() {
        // onResume calls this right after starting a fresh timer, so a completed intro stops that
        // timer at once and no more ticks arrive.
        if (countDownTimer != null) countDownTimer.cancel();
        binding.continueButton.setVisibility(viewModel.completed ? View.VISIBLE : View.GONE);
        binding.progressList.setAlpha(viewModel.completed ? 0.50f : 1.00f);
    }
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_progress, container, false);
        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity, while IntroViewModel below lives only as long as this fragment.
        mainViewModel = new ViewModelProvider(requireActivity()).get(ScanViewModel.class);
        viewModel = new ViewModelProvider(this).get(IntroViewModel.class);
        UtilsKt.clearLightStatusBar(requireActivity());
        // Only bottom padding, equal to the navigation bar height, keeps the content clear of that
        // bar.
        binding.getRoot().setPadding(0, 0, 0, UtilsKt.navigationBarHeight(requireActivity()));
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }
    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String[] stringArray = getResources().getStringArray(R.array.intro_progress_array);
        List<String> progressTypeList = ArraysKt.toList(stringArray);
        // The adapter receives selectedIndex as it stands when the view is created.
        adapter = new IntroProgressAdapter(progressTypeList, selectedIndex);
        binding.progressList.setAdapter(adapter);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so no updates reach a dead binding.
        mainViewModel.introState.observe(getViewLifecycleOwner(), new LiveDataObserver(10, new IntroStateObserver(this, 0)));
        ImageView shieldIcon = binding.shield;
        // Each pulse grows the icon from 1.0 to 1.2 in 1000 ms and shrinks back in another 1000
        // ms, repeating forever after a 1000 ms delay.
        scaleXAnimator = ObjectAnimator.ofFloat(shieldIcon, "scaleX", 1.0f, 1.2f);
        scaleXAnimator.setDuration(1000);
        scaleXAnimator.setStartDelay(1000);
        scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleXAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleYAnimator = ObjectAnimator.ofFloat(shieldIcon, "scaleY", 1.0f, 1.2f);
        scaleYAnimator.setDuration(1000);
        scaleYAnimator.setStartDelay(1000);
        scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        // Both axes share the same settings and start together, so the icon scales evenly.
        scaleXAnimator.start();
        scaleYAnimator.start();
        binding.continueButton.setOnClickListener(new androidx.navigation.b(this, 22));
    }
    @Override public void onPause() {
        super.onPause();
        // The timer and animators run only in the foreground; onResume builds a new timer rather
        // than resuming this one.
        if (countDownTimer != null) countDownTimer.cancel();
        if (scaleXAnimator != null) scaleXAnimator.cancel();
        if (scaleYAnimator != null) scaleYAnimator.cancel();
    }
    @Override public void onResume() {
        super.onResume();
        // Cancelling any earlier timer before replacing it keeps two timers from running at once.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new ProgressTimer(this);
        countDownTimer.start();
        if (viewModel.completed) applyShieldState();
        // The null checks matter because the animators exist only after onViewCreated has run.
        if (scaleXAnimator != null) scaleXAnimator.start();
        if (scaleYAnimator != null) scaleYAnimator.start();
    }
}
