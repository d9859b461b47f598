/*
 * Shows a scan result screen and animates it into place. onCreateView inflates the layout and
 * takes a fragment-scoped AntivirusViewModel and an activity-scoped ScanViewModel. It starts the
 * first one's loader coroutine, sets the light status bar flag and starts the entrance animations.
 * Panels slide up, the success icon shrinks to normal size, and the title and status text fade
 * from white to dark, all after 500 ms over 700 ms. onViewCreated then wires the action button,
 * the category filter and observers on the shared model's sensorData and selectedItemId.
 * onCreateView must run first, since onViewCreated reads the binding and mainViewModel it assigns.
 */
package com.utils.antivirustoolkit.ui.antivirus.result;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import actions.JunkSuccessAction;

import antivirusresult.AntivirusViewModel;
import antivirusresult.BaseResultFragment;
import animation.ColorUpdateListener;
import antivirusresult.ObserverCallback;
import antivirusresult.ResultCallback;
import antivirusresult.ViewModelLoader;

import bindings.FragmentAntivirusResultBinding;


import com.applovin.impl.sdk.y_2;
import com.utils.antivirustoolkit.R;

import coroutines.CoroutineLauncher;

import java.util.ArrayList;

import model.ScreenType;

import observers.LiveDataObserver;

import app.ads.ScanViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class AntivirusResultFragment extends BaseResultFragment {
    
    public static final int INITIAL_INDEX = 0;


    public final ArrayList items = new ArrayList();
    
    /**
     * Assigned in onCreateView. Each read below copies it to a local and, if it is still null,
     * throws the uninitialized-property exception naming the field, so use before inflation fails
     * with a clear message.
     */
    public FragmentAntivirusResultBinding binding;
    
    public AntivirusViewModel viewModel;
    
    /**
     * Scoped to the activity, so it is the same instance any other fragment of that activity gets
     * from ViewModelProvider, and its LiveData carries state between those screens.
     */
    public ScanViewModel mainViewModel;
    
    public ResultCallback resultCallback;



    /**
     * Sets the start color at once, so the text shows from during the 500 ms start delay instead
     * of its layout color. ArgbEvaluator interpolates alpha, red, green and blue separately, which
     * keeps the midway colors between the two ends. ColorUpdateListener is called with each
     * animated value over the 700 ms run.
     */
    public final void animateTextColor(TextView v, int from, int to) {
        v.setTextColor(from);
        ValueAnimator animator = new ValueAnimator();
        animator.setIntValues(from, to);
        animator.setEvaluator(new ArgbEvaluator());
        animator.addUpdateListener(new ColorUpdateListener(v, 0));
        animator.setDuration(700);
        animator.setStartDelay(500);
        animator.start();
    }



    /**
     * Moves the view 1000 pixels below its laid-out position at once, then after 500 ms animates
     * it back to zero offset over 700 ms. The end action runs once when the slide finishes.
     * Because the offset is set before starting, the view is never seen in its final place before
     * it slides.
     */
    public final void slideUpIntoView(View view) {
        view.setTranslationY(1000);

        ViewPropertyAnimator animator = view.animate();
        animator.translationY(0);
        animator.setDuration(700);
        animator.setStartDelay(500);
        animator.withEndAction(new y_2(22));
        animator.start();

    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_antivirus_result, container, false);

        // Scoped to this fragment, so it is kept across configuration changes and cleared when the
        // fragment is finally removed.
        viewModel = new ViewModelProvider(this).get(AntivirusViewModel.class);

        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");

        mainViewModel = new ViewModelProvider(requireActivity).get(ScanViewModel.class);

        AntivirusViewModel antivirusViewModel = viewModel;
        if (antivirusViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Runs on the view model's scope, so the load survives view recreation and is cancelled
        // only when the view model is cleared. A new load is launched on each onCreateView call.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(antivirusViewModel), null, null, new ViewModelLoader(antivirusViewModel, null), 3);

        ViewDataBinding binding3 = binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The fragment itself, not the view lifecycle owner, drives LiveData updates in the
        // layout's binding expressions.
        binding3.setLifecycleOwner(this);
        FragmentAntivirusResultBinding binding4 = binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (mainViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }

        // The flag is OR-ed into the current visibility bits, so flags already set on the decor
        // view are kept.
        Activity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        View decorView = activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        // 8192 is the light status bar flag
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);


        FragmentAntivirusResultBinding binding5 = binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The background and both result lists get the same delay and duration, so all three slide
        // up together.
        View bgGreen = binding5.bgGreen;
        Intrinsics.checkNotNullExpressionValue(bgGreen, "bgGreen");
        slideUpIntoView(bgGreen);

        FragmentAntivirusResultBinding binding6 = binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView statisticResultList = binding6.statisticResultList;
        Intrinsics.checkNotNullExpressionValue(statisticResultList, "statisticResultList");
        slideUpIntoView(statisticResultList);

        FragmentAntivirusResultBinding binding7 = binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView resultResultList = binding7.resultResultList;
        Intrinsics.checkNotNullExpressionValue(resultResultList, "resultResultList");
        slideUpIntoView(resultResultList);

        FragmentAntivirusResultBinding binding8 = binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View iconSuccess = binding8.iconSuccess;
        Intrinsics.checkNotNullExpressionValue(iconSuccess, "iconSuccess");
        // The icon starts 30% larger and settles to 1.0 on the same 500 ms and 700 ms timing, so
        // it lands as the panels finish sliding.
        iconSuccess.setScaleX(1.3f);
        iconSuccess.setScaleY(1.3f);
        ViewPropertyAnimator animate = iconSuccess.animate();
        animate.scaleY(1.0f);
        animate.scaleX(1.0f);
        animate.setDuration(700);
        animate.setStartDelay(500);
        animate.start();

        FragmentAntivirusResultBinding binding9 = binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView title = binding9.title;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        // Both texts start white and turn colorTextDark. Their colors are read from resources on
        // each call.
        animateTextColor(title, getResources().getColor(R.color.white), getResources().getColor(R.color.colorTextDark));

        FragmentAntivirusResultBinding binding10 = binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textStatus = binding10.textStatus;
        Intrinsics.checkNotNullExpressionValue(textStatus, "textStatus");
        animateTextColor(textStatus, getResources().getColor(R.color.white), getResources().getColor(R.color.colorTextDark));

        ViewDataBinding binding11 = binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = binding11.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        return root;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");

        // The base class sets up first, before this fragment adds its listeners and observers.
        super.onViewCreated(view, savedInstanceState);
        FragmentAntivirusResultBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.actionButton.setOnClickListener(new androidx.navigation.b(this, 17));
        ScanViewModel scanViewModel = mainViewModel;
        if (scanViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        LiveData sensorData = scanViewModel.sensorData;
        // Observers use the view lifecycle owner, so they are removed when the view is destroyed
        // and a recreated view does not get a second set.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ObserverCallback observerCallback = new ObserverCallback(this, 0);
        sensorData.observe(viewLifecycleOwner, new LiveDataObserver(3, observerCallback));
        FragmentAntivirusResultBinding binding3 = binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ScanViewModel scanViewModel2 = mainViewModel;
        if (scanViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        // Links the filter widget to the shared category LiveData for the ANTIVIRUS screen, with
        // an action built on this fragment.
        binding3.categoryFilter.bindFilter(scanViewModel2.category, ScreenType.ANTIVIRUS, new JunkSuccessAction(this, 0));
        // Any exception while subscribing to selectedItemId is printed and dropped, so the screen
        // still appears, just without that observer.
        try {
            if (getViewLifecycleOwner() != null) {
                ScanViewModel scanViewModel3 = mainViewModel;
                if (scanViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    throw null;
                }
                LiveData selectedItemId = scanViewModel3.selectedItemId;
                LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
                ObserverCallback observerCallback2 = new ObserverCallback(this, 2);
                selectedItemId.observe(viewLifecycleOwner1, new LiveDataObserver(3, observerCallback2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
