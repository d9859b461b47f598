/*
 * Shows the junk-clean success screen. onCreateView inflates the data-binding layout, gets a
 * StorageViewModel scoped to this fragment and a ScanViewModel scoped to the activity, starts a
 * JunkSuccessScanTask, darkens the status bar icons' background mode and starts the entry
 * animations. onViewCreated then wires the action button, binds featureView to the scan category
 * and observes scanStarted and selectedItemId on the shared ScanViewModel. onViewCreated reads
 * binding and mainViewModel, which only onCreateView assigns, so it must run after onCreateView or
 * it throws through throwUninitializedPropertyAccessException.
 */
package com.utils.antivirustoolkit.ui.junk.success;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.b;

import coroutines.CoroutineLauncher;

import app.model.CategoryType;
import model.ScreenType;

import com.applovin.impl.sdk.y_2;
import com.utils.antivirustoolkit.R;

import app.ui.junk.HiltInjectedFragment;
import app.ui.junk.JunkSuccessCallback;
import app.ui.junk.JunkSuccessScanTask;
import app.ui.junk.StorageViewModel;

import bindings.FragmentJunkSuccessBinding2;

import app.ads.ScanViewModel;

import adapters.CleanedFilesAdapter;


import animation.ColorUpdateListener;

import observers.LiveDataObserver;

import actions.JunkSuccessAction;
import kotlin.jvm.internal.Intrinsics;

public final class JunkSuccessFragment extends HiltInjectedFragment {
    public static final int INITIAL_STATE = 0;
    /** The adapter of the cleaned files, set once they arrive. */
    public CleanedFilesAdapter adapterResult;
    public CleanedFilesAdapter cleanupHelper;
    public FragmentJunkSuccessBinding2 binding;
    public StorageViewModel viewModel;
    public ScanViewModel mainViewModel;

    /**
     * Fades a text colour from startColor to endColor over 700 ms after a 500 ms delay, the same
     * timing as the background and icon animations, so all entry effects move together.
     */
    public final void animateTextColor(TextView view, int startColor, int endColor) {
        // Sets the start colour at once so the text already shows it during the 500 ms delay
        // instead of keeping its layout colour.
        view.setTextColor(startColor);

        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setIntValues(startColor, endColor);
        // ArgbEvaluator interpolates each colour channel separately; interpolating the raw packed
        // int would pass through unrelated colours.
        valueAnimator.setEvaluator(new ArgbEvaluator());
        valueAnimator.addUpdateListener(new ColorUpdateListener(view, 1));
        valueAnimator.setDuration(700);
        valueAnimator.setStartDelay(500);
        valueAnimator.start();
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_junk_success, container, false);

        // Scoped to this fragment, so this StorageViewModel outlives configuration changes but is
        // not shared with other screens.
        viewModel = new ViewModelProvider(this).get(StorageViewModel.class);

        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Scoped to the hosting activity, so the ScanViewModel, with its category, scanStarted and
        // selectedItemId, can be shared with other fragments of the same activity.
        mainViewModel = new ViewModelProvider(activity).get(ScanViewModel.class);

        StorageViewModel storageViewModel = viewModel;
        if (storageViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Runs in the view model's scope, so the task is cancelled when the StorageViewModel is
        // cleared, not when this fragment's view is destroyed.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(storageViewModel), null, null, new JunkSuccessScanTask(storageViewModel, null), 3);

        FragmentJunkSuccessBinding2 fragmentJunkSuccessBinding = binding;
        if (fragmentJunkSuccessBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Gives the binding a lifecycle owner so LiveData referenced from the layout expressions
        // updates the views while this fragment is active.
        fragmentJunkSuccessBinding.setLifecycleOwner(this);

        FragmentJunkSuccessBinding2 fragmentJunkSuccessBinding2 = binding;
        if (fragmentJunkSuccessBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        if (fragmentJunkSuccessBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ScanViewModel scanViewModel = mainViewModel;
        if (scanViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }

        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        View decorView = requireActivity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        // Clear the light status bar flag
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        FragmentJunkSuccessBinding2 fragmentJunkSuccessBinding3 = binding;
        if (fragmentJunkSuccessBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View view = fragmentJunkSuccessBinding3.bgGreen;
        Intrinsics.checkNotNullExpressionValue(view, "bgGreen");
        // Starts the green background 1000 pixels below its layout position and slides it back to
        // 0 with the same 700 ms duration and 500 ms delay as the other entry animations.
        view.setTranslationY(1000.0f);
        ViewPropertyAnimator listener = view.animate();
        listener.translationY(0.0f);
        listener.setDuration(700);
        listener.setStartDelay(500);
        listener.withEndAction(new y_2(23));
        listener.start();

        FragmentJunkSuccessBinding2 fragmentJunkSuccessBinding4 = binding;
        if (fragmentJunkSuccessBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View view2 = fragmentJunkSuccessBinding4.iconSuccess;
        Intrinsics.checkNotNullExpressionValue(view2, "iconSuccess");
        // The icon starts at 130% size and shrinks to its natural 1.0 scale, giving a settle-in
        // effect that runs alongside the background slide.
        view2.setScaleX(1.3f);
        view2.setScaleY(1.3f);
        ViewPropertyAnimator listener2 = view2.animate();
        listener2.scaleY(1.0f);
        listener2.scaleX(1.0f);
        listener2.setDuration(700);
        listener2.setStartDelay(500);
        listener2.start();

        // Start text color transitions
        FragmentJunkSuccessBinding2 fragmentJunkSuccessBinding5 = binding;
        if (fragmentJunkSuccessBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = fragmentJunkSuccessBinding5.title;
        Intrinsics.checkNotNullExpressionValue(textView, "title");
        // Title and size fade from white to colorTextDark, and the subtitle below fades to
        // colorTextLight, so the text stays visible over the sliding background.
        animateTextColor(textView, getResources().getColor(R.color.white), getResources().getColor(R.color.colorTextDark));

        FragmentJunkSuccessBinding2 fragmentJunkSuccessBinding6 = binding;
        if (fragmentJunkSuccessBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = fragmentJunkSuccessBinding6.size;
        Intrinsics.checkNotNullExpressionValue(textView2, "size");
        animateTextColor(textView2, getResources().getColor(R.color.white), getResources().getColor(R.color.colorTextDark));


        FragmentJunkSuccessBinding2 fragmentJunkSuccessBinding8 = binding;
        if (fragmentJunkSuccessBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView4 = fragmentJunkSuccessBinding8.subtitle;
        Intrinsics.checkNotNullExpressionValue(textView4, "subtitle");
        animateTextColor(textView4, getResources().getColor(R.color.white), getResources().getColor(R.color.colorTextLight));

        FragmentJunkSuccessBinding2 fragmentJunkSuccessBinding9 = binding;
        if (fragmentJunkSuccessBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding's root view is the fragment's view; onViewCreated receives it next.
        View root = fragmentJunkSuccessBinding9.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentJunkSuccessBinding2 fragmentJunkSuccessBinding = binding;
        if (fragmentJunkSuccessBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentJunkSuccessBinding.actionButton.setOnClickListener(new b(this, 24));

        ScanViewModel scanViewModel = mainViewModel;
        if (scanViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        LiveData liveData = scanViewModel.scanStarted;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        JunkSuccessCallback junkSuccessCallback = new JunkSuccessCallback(this, 0);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not collect duplicate observers on the shared ScanViewModel.
        liveData.observe(viewLifecycleOwner, new LiveDataObserver(13, junkSuccessCallback));

        FragmentJunkSuccessBinding2 fragmentJunkSuccessBinding2 = binding;
        if (fragmentJunkSuccessBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ScanViewModel scanViewModel2 = mainViewModel;
        if (scanViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        CategoryType category = scanViewModel2.category;
        JunkSuccessAction binaryExpr = new JunkSuccessAction(this, 4);

        // Binds the feature view with the category held in the shared ScanViewModel and
        // ScreenType.JUNK, passing a JunkSuccessAction tied to this fragment.
        fragmentJunkSuccessBinding2.featureView.bind(category, ScreenType.JUNK, binaryExpr);
        // Any exception while subscribing to selectedItemId is printed and swallowed; the screen
        // then works without that observer.
        try {
            if (getViewLifecycleOwner() != null) {
                ScanViewModel scanViewModel3 = mainViewModel;
                if (scanViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                LiveData liveData2 = scanViewModel3.selectedItemId;
                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                JunkSuccessCallback junkSuccessCallback2 = new JunkSuccessCallback(this, 1);
                liveData2.observe(viewLifecycleOwner2, new LiveDataObserver(13, junkSuccessCallback2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
