/*
 * Shows a RAM summary screen. onCreateView inflates the layout, looks up the view models, pads the
 * root for the system bars, and creates the StateSource that onViewCreated then asks for an
 * EnumMap of memory texts. Those texts fill the percentage and the free, used, total, low memory
 * and threshold rows. The percentage also picks a band color and sets the split of a two-segment
 * bar. A memory update task then starts on the IO dispatcher, and the time is stored under a RAM
 * widget key when the stored one is from an earlier day.
 */
package com.utils.antivirustoolkit.ui.info_memory;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;


import com.utils.antivirustoolkit.R;

import coroutines.CoroutineLauncher;

import bindings.FragmentInfoMemoryBinding2;


import infomemory.BarContext;
import infomemory.MemoryUpdateTask;
import infomemory.MemoryViewModel;

import java.util.Calendar;
import java.util.EnumMap;
import java.util.List;

import app.ads.ScanViewModel;

import memory.MemoryMetric;

import state.StateSource;

import model.ScreenType;
import model.WidgetType;



import app.util2.UtilsKt;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.random.Random;
import kotlinx.coroutines.Dispatchers;
import utils.PrefsHelper;

public final class InfoMemoryFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public FragmentInfoMemoryBinding2 binding;
    public ScanViewModel mainViewModel;
    /**
     * Set in onCreateView; onViewCreated reads it and throws if it was never set.
     */
    public StateSource memoryManager;

    // The size in GB that a size text such as "3.5 GB" or "512 MB" gives; 0 where it does not parse
    public static float parseMemoryValue(String value) {
        try {
            // All four unit strings are removed before parsing, so 3.5 GB gives 3.5 and 512 MB
            // gives 512.
            float size = Float.parseFloat(StringsKt.trim(StringsKt.replace(StringsKt.replace(StringsKt.replace(
                    StringsKt.replace(value, "GB", "", false), "\u0413\u0411", "", false), "MB", "", false), "\u041c\u0411", "", false)).toString());
            // The unit test checks the original text, and megabytes are divided by 1000, not 1024,
            // so 512 MB becomes 0.512.
            return value.contains("MB") || value.contains("\u041c\u0411") ? size / 1000 : size;
        } catch (Exception e) {
            // Text that does not parse, such as N/A, makes parseFloat throw; the trace is printed
            // and 0 is returned.
            e.printStackTrace();
        }
        return 0.0f;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is inflated without attaching, and setLifecycleOwner below lets its LiveData
        // expressions follow this fragment.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info_memory, container, false);
        // The fragment-scoped MemoryViewModel is only looked up here, which creates it if none
        // exists yet; no reference to it is kept.
        new ViewModelProvider(this).get(MemoryViewModel.class);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Scoped to the activity, so this instance is shared beyond this fragment.
        this.mainViewModel = new ViewModelProvider(activity).get(ScanViewModel.class);
        ViewDataBinding fragmentInfoMemoryBinding = this.binding;
        if (fragmentInfoMemoryBinding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        fragmentInfoMemoryBinding.setLifecycleOwner(this);
        FragmentActivity statusBarActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(statusBarActivity, "requireActivity(...)");
        UtilsKt.setLightStatusBar(statusBarActivity);
        FragmentInfoMemoryBinding2 fragmentInfoMemoryBinding2 = this.binding;
        if (fragmentInfoMemoryBinding2 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        fragmentInfoMemoryBinding2.setScreen(ScreenType.DEVICE_MEMORY);
        ViewDataBinding fragmentInfoMemoryBinding3 = this.binding;
        if (fragmentInfoMemoryBinding3 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        View root = fragmentInfoMemoryBinding3.getRoot();
        FragmentActivity topActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(topActivity, "requireActivity(...)");
        int statusBarHeight = UtilsKt.statusBarHeight(topActivity);
        FragmentActivity bottomActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(bottomActivity, "requireActivity(...)");
        // Top and bottom padding match the status bar and navigation bar heights.
        root.setPadding(0, statusBarHeight, 0, UtilsKt.navigationBarHeight(bottomActivity));
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        this.memoryManager = new StateSource(context);
        ViewDataBinding fragmentInfoMemoryBinding4 = this.binding;
        if (fragmentInfoMemoryBinding4 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        View rootView = fragmentInfoMemoryBinding4.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentInfoMemoryBinding2 fragmentInfoMemoryBinding = this.binding;
        if (fragmentInfoMemoryBinding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        fragmentInfoMemoryBinding.toolbar.backButton.setOnClickListener(new androidx.navigation.b(this, 19));
        StateSource stateSource = this.memoryManager;
        if (stateSource == null) {
            Intrinsics.throwUninitializedProperty("memoryManager");
            throw null;
        }
        // Each row below takes its value from this map by metric, while the labels come from
        // string resources.
        EnumMap<MemoryMetric, String> fields = stateSource.getMemoryInfo();
        FragmentInfoMemoryBinding2 fragmentInfoMemoryBinding2 = this.binding;
        if (fragmentInfoMemoryBinding2 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        // The percentage text is shown exactly as given; the same text is parsed below for the
        // color and the bar.
        fragmentInfoMemoryBinding2.percentageText.setText(fields.get(MemoryMetric.PERCENTAGE));
        FragmentInfoMemoryBinding2 fragmentInfoMemoryBinding3 = this.binding;
        if (fragmentInfoMemoryBinding3 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        fragmentInfoMemoryBinding3.freeRow.label.setText(getString(R.string.memory_ram_free));
        FragmentInfoMemoryBinding2 fragmentInfoMemoryBinding4 = this.binding;
        if (fragmentInfoMemoryBinding4 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        fragmentInfoMemoryBinding4.freeRow.value.setText(fields.get(MemoryMetric.FREE));
        FragmentInfoMemoryBinding2 fragmentInfoMemoryBinding5 = this.binding;
        if (fragmentInfoMemoryBinding5 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        fragmentInfoMemoryBinding5.usedRow.label.setText(getString(R.string.memory_ram_used));
        FragmentInfoMemoryBinding2 fragmentInfoMemoryBinding6 = this.binding;
        if (fragmentInfoMemoryBinding6 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        fragmentInfoMemoryBinding6.usedRow.value.setText(fields.get(MemoryMetric.USED));
        FragmentInfoMemoryBinding2 fragmentInfoMemoryBinding7 = this.binding;
        if (fragmentInfoMemoryBinding7 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        fragmentInfoMemoryBinding7.totalRow.label.setText(getString(R.string.memory_ram_total));
        FragmentInfoMemoryBinding2 fragmentInfoMemoryBinding8 = this.binding;
        if (fragmentInfoMemoryBinding8 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        fragmentInfoMemoryBinding8.totalRow.value.setText(fields.get(MemoryMetric.TOTAL));
        FragmentInfoMemoryBinding2 fragmentInfoMemoryBinding9 = this.binding;
        if (fragmentInfoMemoryBinding9 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        fragmentInfoMemoryBinding9.lowMemoryRow.label.setText(getString(R.string.memory_ram_low_memory));
        FragmentInfoMemoryBinding2 fragmentInfoMemoryBinding10 = this.binding;
        if (fragmentInfoMemoryBinding10 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        fragmentInfoMemoryBinding10.lowMemoryRow.value.setText(fields.get(MemoryMetric.LOW_MEMORY));
        FragmentInfoMemoryBinding2 fragmentInfoMemoryBinding11 = this.binding;
        if (fragmentInfoMemoryBinding11 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        fragmentInfoMemoryBinding11.thresholdRow.label.setText(getString(R.string.memory_ram_threshold));
        FragmentInfoMemoryBinding2 fragmentInfoMemoryBinding12 = this.binding;
        if (fragmentInfoMemoryBinding12 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        fragmentInfoMemoryBinding12.thresholdRow.value.setText(fields.get(MemoryMetric.THRESHOLD));
        String percentage = fields.get(MemoryMetric.PERCENTAGE);
        // The percentage must be a whole number with an optional percent sign, since
        // Integer.parseInt throws otherwise; 63% gives 0.63, and a missing entry falls back to 50,
        // giving 0.5.
        float usedFraction = (percentage != null ? Integer.parseInt(StringsKt.replace(percentage, "%", "", false)) : 50) / 100.0f;
        int color;
        // The bands share their edges, so exactly 0.7 takes the first color, 0.85 takes the
        // second, and anything above 0.9 takes the third.
        if (0.0f <= usedFraction && usedFraction <= 0.7f) {
            color = requireContext().getColor(R.color.colorMemoryImages);
        } else if (0.7f <= usedFraction && usedFraction <= 0.9f) {
            color = requireContext().getColor(R.color.colorMemoryRam);
        } else {
            color = requireContext().getColor(R.color.colorMemoryApps);
        }
        FragmentInfoMemoryBinding2 fragmentInfoMemoryBinding13 = this.binding;
        if (fragmentInfoMemoryBinding13 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        fragmentInfoMemoryBinding13.percentageText.setTextColor(color);
        FragmentInfoMemoryBinding2 fragmentInfoMemoryBinding14 = this.binding;
        if (fragmentInfoMemoryBinding14 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        // The used part takes the chosen color and the rest a fixed color; the two fractions add
        // up to 1, so 0.63 gives segments of 0.63 and 0.37 that fill the whole bar.
        List segments = CollectionsKt.listOf(new BarContext[]{new BarContext(color, color, usedFraction),
                new BarContext(Color.parseColor("#F4F6FA"), Color.parseColor("#F4F6FA"), 1 - usedFraction)});
        // setContexts only stores the list, and the bar shows it the next time it draws.
        fragmentInfoMemoryBinding14.progressBar.setContexts(segments);
        // The task runs in a scope made just for it on the IO dispatcher, not tied to the view's
        // lifecycle.
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new MemoryUpdateTask(this, null), 3);
        Context context = getContext();
        // A stored -1 skips the date check entirely; otherwise a missing context reads as time 0,
        // the epoch, and the write is then skipped as well.
        if (!(context != null && PrefsHelper.getLong(context, "WIDGET_RAM_LAST") == -1L)) {
            Context context2 = getContext();
            long lastTime = context2 != null ? PrefsHelper.getLong(context2, "WIDGET_RAM_LAST") : 0L;
            int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(lastTime);
            // A stored time of an earlier year is always a day or more ago.
            if (today - calendar.get(Calendar.DAY_OF_YEAR) >= 1 || Calendar.getInstance().get(Calendar.YEAR) != calendar.get(Calendar.YEAR)) {
                Context context3 = getContext();
                if (context3 != null) {
                    PrefsHelper.putLong(context3, "WIDGET_RAM_LAST", Calendar.getInstance().getTimeInMillis());
                }
                // A widget type is drawn at random from RAM and STORAGE, with equal chance, each
                // time the key is updated.
                WidgetType widgetType = (WidgetType) ArraysKt.random(new WidgetType[]{WidgetType.RAM, WidgetType.STORAGE}, Random.Default);
            }
        }
    }
}
