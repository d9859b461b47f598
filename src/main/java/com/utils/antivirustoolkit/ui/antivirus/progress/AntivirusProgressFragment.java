/*
 * Runs the antivirus scan screen. onViewCreated builds an ApiClient held in apiClient, starts a
 * scan coroutine chosen by the "type" argument unless the shared ScanViewModel reports isEnabled,
 * and starts a ProgressTimer sized by timeoutMillis. onPause cancels that timer, and onResume
 * restarts it, shows the next step label and animates it in. finishScan records the scan time
 * under LAST_AV_SCAN, the key AntivirusFragment reads to pick the next level. observeScanResults
 * shows the interstitial once, guarded by ProgressViewModel.ready, and onResume goes straight to
 * the results when the scan finished before that ran.
 */
package com.utils.antivirustoolkit.ui.antivirus.progress;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.FragmentKt;

import app.ads.ScanViewModel;
import app.dispatch.DispatchTask;
import animation.ColorUpdateListener;
import app.ui.scan.ManagedFragment;
import app.ui.scan.ProgressRunnable;
import app.ui.scan.ProgressTimer;
import app.ui.scan.ProgressViewModel;
import app.ui.scan.ScanListCoroutine;
import app.ui.scan.ScanResultNavigator;
import app.ui.scan.ScanStartCoroutine;
import app.util2.UtilsKt;

import coroutines.CoroutineLauncher;
import model.ScanLevel;

import com.utils.antivirustoolkit.R;

import crashlytics.internal.MultiHolder;

import client.ApiClient;

import region.Region;

import config.ApiClientBuilder;


import java.util.ArrayList;
import java.util.Calendar;

import scanner.ScanCallback;


import bindings.FragmentAntivirusProgressBinding;


import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.random.Random;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.ArraysKt;
import utils.PrefsHelper;

public final class AntivirusProgressFragment extends ManagedFragment implements ScanCallback {
    public final String logTag = "AntivirusProgressFragment";
    public FragmentAntivirusProgressBinding binding;
    public ProgressViewModel viewModel;
    public ScanViewModel mainViewModel;
    /**
     * Starts at 15 s, but startScan sets 300,000 ms (five minutes) on both of its branches before
     * onViewCreated passes the value to the timer.
     */
    public long timeoutMillis = 15000L;
    public int progress = 0;
    public int maxProgress;
    public boolean isScanning = false;
    /**
     * Read by onResume: once this is true, resuming no longer restarts the timer or the step
     * animation.
     */
    public boolean isDone = false;
    public ProgressTimer countDownTimer;
    public MultiHolder apiClient;

    public int startColor;
    public int endColor;

    /**
     * Index of the next label in progress_steps_antivirus; only showNextStep advances it.
     */
    public int stepIndex;
    public static final int INITIAL_STEP = 0;
    /**
     * Set by onPause and cleared by onResume when it restarts the timer.
     */
    public boolean paused;

    public AntivirusProgressFragment() {
        super();
    }

    /**
     * Called on every resume that does not navigate away, so each return to the screen shows one
     * more label.
     */
    public final void showNextStep() {
        String[] progressAntivirusSteps = getResources().getStringArray(R.array.progress_steps_antivirus);
        Intrinsics.checkNotNullExpressionValue(progressAntivirusSteps, "getStringArray(...)");
        FragmentAntivirusProgressBinding binding = this.binding;
        if (binding != null) {
            // Past the end of the array a random label is shown. stepIndex keeps
            // growing.
            String orNull = (String) ArraysKt.getOrNull(progressAntivirusSteps, this.stepIndex);
            // With three labels, the first three calls show them in order, and the fourth and
            // later calls show a random one.
            if (orNull == null) {
                orNull = (String) ArraysKt.random(progressAntivirusSteps, Random.Default);
            }
            binding.stepText.setText((CharSequence) orNull);
            this.stepIndex++;
            return;
        }
        // Reached only when binding has not yet been assigned by onCreateView; the same check
        // guards binding, viewModel and mainViewModel throughout this class.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Saves the finish time, not the start time, then posts a DispatchTask carrying the found list
     * to the main looper, so that task runs on the UI thread whichever thread calls finishScan.
     */
    public final void finishScan(ArrayList foundList) {
        Log.w(logTag, "onScanFinished: ");
        Context context = this.getContext();
        if (context != null) {
            // Skipped when the fragment has no context; such a scan leaves the previous time
            // unchanged, and with it the level AntivirusFragment computes next.
            PrefsHelper.putLong(context, "LAST_AV_SCAN", Calendar.getInstance().getTimeInMillis());
        }
        (new Handler(Looper.getMainLooper())).post(new DispatchTask(15, this, foundList));
    }

    /**
     * Interpolates from startColor to endColor through ArgbEvaluator over 500 ms, so each colour
     * channel blends separately rather than the int as a whole. Each frame's value goes to a
     * ColorUpdateListener built with the view.
     */
    public final void animateColor(final View view) {
        ValueAnimator colorAnimation = new ValueAnimator();
        colorAnimation.setIntValues(this.startColor, this.endColor);
        colorAnimation.setEvaluator(new ArgbEvaluator());
        colorAnimation.addUpdateListener(new ColorUpdateListener(view, 0));
        colorAnimation.setDuration(500L);
        colorAnimation.start();
    }

    /**
     * The ready flag lives in ProgressViewModel, which outlives configuration changes, so the
     * interstitial and its ScanResultNavigator follow-up happen at most once per view model.
     * onResume also reads ready to decide whether results still need showing.
     */
    public final void observeScanResults() {
        ProgressViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            if (viewModel.ready) {
                return;
            }

            // Set before showInterstitial, so a second call made while the ad is up returns at
            // once.
            viewModel.ready = true;
            ScanViewModel mainViewModel = this.mainViewModel;
            if (mainViewModel != null) {
                FragmentActivity activity = this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                mainViewModel.showInterstitial(activity, new ScanResultNavigator(this, 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * stepText starts 100 px below its place and fully transparent, then slides up and fades in
     * over 200 ms after a 100 ms delay; a ProgressRunnable built with index 2 runs when the
     * animation ends.
     */
    public final void animateProgressIn() {
        FragmentAntivirusProgressBinding binding = this.binding;
        if (binding != null) {
            binding.stepText.setAlpha(0.0F);
            binding = this.binding;
            if (binding != null) {
                binding.stepText.setTranslationY(100.0F);
                binding = this.binding;
                if (binding != null) {
                    ViewPropertyAnimator editTextAnimator = binding.stepText.animate();
                    editTextAnimator.translationY(0.0F);
                    editTextAnimator.alpha(1.0F);
                    editTextAnimator.setDuration(200L);
                    editTextAnimator.setStartDelay(100L);
                    editTextAnimator.withEndAction(new ProgressRunnable(this, 2));
                    editTextAnimator.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Only the exact string "deep" picks ScanStartCoroutine; any other type, or no arguments,
     * picks ScanListCoroutine. Both launch on a new scope created here with the IO dispatcher, not
     * on the fragment's lifecycle scope.
     */
    public final void startScan() {
        Bundle arguments = this.getArguments();
        if (!Intrinsics.areEqual(arguments != null ? arguments.getString("type") : null, "deep")) {
            this.timeoutMillis = 300000L;
            ScanViewModel mainViewModel = this.mainViewModel;
            if (mainViewModel != null) {
                // When isEnabled is true, no coroutine starts, and only the timer and step labels
                // run.
                if (!mainViewModel.isEnabled()) {
                    CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new ScanListCoroutine(this, null), 3);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                throw null;
            }
        } else {
            this.timeoutMillis = 300000L;
            ScanViewModel mainViewModel = this.mainViewModel;
            if (mainViewModel != null) {
                if (!mainViewModel.isEnabled()) {
                    CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new ScanStartCoroutine(this, null), 3);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                throw null;
            }
        }
    }


    /**
     * The seconds value is turned into text for the placeholder of
     * please_wait_it_can_take_up_to_seconds; for example, 30 fills it with "30".
     */
    public final void showWaitMessage(int seconds) {
        FragmentAntivirusProgressBinding binding = this.binding;
        if (binding != null) {

            Object waitMessage = this.getString(R.string.please_wait_it_can_take_up_to_seconds, String.valueOf(seconds));
            binding.waitText.setText((CharSequence) waitMessage);

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding and both view models must be set here, because onViewCreated and onResume
        // throw the uninitialized-property exception without them.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_antivirus_progress, container, false);
        this.viewModel = (new ViewModelProvider(this)).get(ProgressViewModel.class);
        // Activity-scoped, so this is the same ScanViewModel AntivirusFragment uses.
        this.mainViewModel = (new ViewModelProvider(this.requireActivity())).get(ScanViewModel.class);
        FragmentAntivirusProgressBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.setLifecycleOwner(this);
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        if (this.mainViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }

        Bundle arguments = this.getArguments();
        String levelName;
        // A missing bundle or a missing "level" key falls back to LOW's name;
        // AntivirusFragment.navigateToProgress does put this key.
        if (arguments == null || (levelName = arguments.getString("level")) == null) {
            levelName = ScanLevel.LOW.name();
        }
        // Throws on a level name that is not a ScanLevel
        ScanLevel.valueOf(levelName);

        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Clears the light status bar that AntivirusFragment sets, and pads the root by the bar
        // heights as that screen does.
        UtilsKt.clearLightStatusBar(activity);
        View root = binding.getRoot();
        FragmentActivity statusBarActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(statusBarActivity, "requireActivity(...)");
        int statusBarHeight = UtilsKt.statusBarHeight(statusBarActivity);
        FragmentActivity navigationBarActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(navigationBarActivity, "requireActivity(...)");
        root.setPadding(0, statusBarHeight, 0, UtilsKt.navigationBarHeight(navigationBarActivity));
        View result = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(result, "getRoot(...)");
        return result;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only cancels the timer; the object stays, so onResume can start it again.
        ProgressTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        ProgressViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // scanFinished with ready still false means observeScanResults has not run, so the
            // fragment goes to antivirusResultFragment instead of resuming progress.
            if (viewModel.scanFinished && !viewModel.ready) {
                FragmentKt.findNavController(this).navigate(R.id.antivirusResultFragment);
            } else if (!this.isDone) {
                // On the first resume the timer was just started in onViewCreated, so cancelling
                // first means start is never called on a running timer.
                ProgressTimer timer = this.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                }

                ProgressTimer restartedTimer = this.countDownTimer;
                if (restartedTimer != null) {
                    restartedTimer.start();
                }

                this.paused = false;
                this.showNextStep();
                this.animateProgressIn();
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // apiClient is null until onViewCreated runs. After that, each stop marks the held
        // ApiClient as stopped; nothing here clears the flag, and a new client is built only when
        // the view is created again.
        MultiHolder holder = this.apiClient;
        if (holder != null) {
            ((ApiClient) holder.value).stopped = true;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The holder's value is set to the client, so apiClient.value holds the ApiClient that
        // onStop flags. It uses the INTL region with 30 s connect and read timeouts.
        MultiHolder holder = new MultiHolder(26);
        this.apiClient = holder;
        Context context = this.requireContext();
        ApiClientBuilder builder = new ApiClientBuilder(context);
        builder.region = Region.INTL;
        builder.connectTimeoutMs = 30000;
        builder.readTimeoutMs = 30000;
        holder.value = new ApiClient(builder);

        // startScan must run before the timer is created, because it sets timeoutMillis; the timer
        // then gets 300,000 ms rather than the initial 15,000.
        this.startScan();
        long timeout = this.timeoutMillis;
        this.countDownTimer = new ProgressTimer(this, timeout);
        this.countDownTimer.start();

        FragmentAntivirusProgressBinding binding = this.binding;
        if (binding != null) {
            binding.cancelButton.setOnClickListener(new androidx.navigation.b(this, 16));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

}
