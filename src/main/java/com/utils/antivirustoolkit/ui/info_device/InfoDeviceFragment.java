/*
 * Builds the device information screen. onCreateView inflates the layout, gets one view model
 * scoped to this fragment and one through the activity, starts a sync task on the fragment's view
 * model, and pads the root for the system bars. onViewCreated reads build, kernel, CPU and display
 * values, turns some of them into label and value rows in deviceInfoItems, and hands that list to
 * the info list's adapter. It also wires the buttons, observes two lists of the activity-scoped
 * view model for the view's lifetime, and stores the current time under a CPU widget key when the
 * stored time is from an earlier day.
 */
package com.utils.antivirustoolkit.ui.info_device;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;


import com.utils.antivirustoolkit.R;

import coroutines.CoroutineLauncher;

import cpu.CpuInfoReader;

import bindings.FragmentInfoDeviceBinding2;

import kotlin.Pair;

import app.infodevice.BaseInfoFragment;
import app.infodevice.DeviceInfoSyncTask;
import app.infodevice.InfoAdapter;
import app.infodevice.InfoDeviceClickHandler;
import app.infodevice.InfoListAdder;
import app.infodevice.InfoViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import actions.JunkSuccessAction;

import app.ads.ScanViewModel;

import metrics.DisplayInfo;

import app.model.CategoryType;
import model.ScreenType;

import observers.LiveDataObserver;


import app.util2.UtilsKt;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import utils.PrefsHelper;

public final class InfoDeviceFragment extends BaseInfoFragment {
    /**
     * Set in onCreateView; each use checks it and throws if it was never set, so it must not be
     * read before the view is created.
     */
    public FragmentInfoDeviceBinding2 binding;
    /**
     * Taken from the activity's ViewModelProvider, so it lives as long as the activity rather than
     * only this fragment.
     */
    public ScanViewModel mainViewModel;
    public InfoViewModel viewModel;
    /**
     * Rows for the info list, each a label and its value, kept in the order they are added in
     * onViewCreated.
     */
    public final ArrayList<Pair<String, String>> deviceInfoItems = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflating with attachToParent false leaves adding the view to the container to the
        // fragment framework.
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_info_device, viewGroup, false);
        this.viewModel = new ViewModelProvider(this).get(InfoViewModel.class);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        this.mainViewModel = new ViewModelProvider(activity).get(ScanViewModel.class);
        InfoViewModel infoViewModel = this.viewModel;
        if (infoViewModel == null) {
            Intrinsics.throwUninitializedProperty("viewModel");
            throw null;
        }
        // The sync task runs in the view model's scope, so it is cancelled when that view model is
        // cleared, not when the view goes away.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(infoViewModel), null, null, new DeviceInfoSyncTask(infoViewModel, null), 3);
        FragmentInfoDeviceBinding2 fragmentInfoDeviceBinding = this.binding;
        if (fragmentInfoDeviceBinding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        fragmentInfoDeviceBinding.setScreen(ScreenType.DEVICE_INFO);
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        // Lets bound expressions in the layout observe LiveData with this fragment's lifecycle.
        viewDataBinding.setLifecycleOwner(this);
        FragmentInfoDeviceBinding2 fragmentInfoDeviceBinding2 = this.binding;
        if (fragmentInfoDeviceBinding2 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedProperty("viewModel");
            throw null;
        }
        if (fragmentInfoDeviceBinding2 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        if (this.mainViewModel == null) {
            Intrinsics.throwUninitializedProperty("mainViewModel");
            throw null;
        }
        FragmentActivity statusBarActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(statusBarActivity, "requireActivity(...)");
        UtilsKt.setLightStatusBar(statusBarActivity);
        ViewDataBinding viewDataBinding2 = this.binding;
        if (viewDataBinding2 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        View root = viewDataBinding2.getRoot();
        FragmentActivity topActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(topActivity, "requireActivity(...)");
        int statusBarHeight = UtilsKt.statusBarHeight(topActivity);
        FragmentActivity bottomActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(bottomActivity, "requireActivity(...)");
        // The top and bottom padding keep the content clear of the status bar and navigation bar
        // heights.
        root.setPadding(0, statusBarHeight, 0, UtilsKt.navigationBarHeight(bottomActivity));
        ViewDataBinding viewDataBinding3 = this.binding;
        if (viewDataBinding3 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        View rootView = viewDataBinding3.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentInfoDeviceBinding2 fragmentInfoDeviceBinding = this.binding;
        if (fragmentInfoDeviceBinding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        fragmentInfoDeviceBinding.toolbar.backButton.setOnClickListener(new InfoDeviceClickHandler(this, 0));
        // Collects build values by key; the rows below read Brand, Model and Version from this
        // map.
        HashMap hashMap = new HashMap();
        hashMap.put("Version", Build.VERSION.RELEASE);
        hashMap.put("Sdk", String.valueOf(Build.VERSION.SDK_INT));
        hashMap.put("Code Name", Build.VERSION.CODENAME);
        hashMap.put("Bootloader", Build.BOOTLOADER);
        hashMap.put("Brand", Build.BRAND);
        hashMap.put("Model", Build.MODEL);
        hashMap.put("Manufacturer", Build.MANUFACTURER);
        hashMap.put("Board", Build.BOARD);
        String vmVersion = System.getProperty("java.vm.version");
        // The runtime is reported as ART when java.vm.version starts with 2, for example 2.1.0,
        // and as Dalvik otherwise, including when the property is null.
        hashMap.put("VM", vmVersion != null && StringsKt.startsWith(vmVersion, "2", false) ? "ART" : "Dalvik");
        String kernelVersion = System.getProperty("os.version");
        // A missing os.version property becomes an empty value instead of null.
        hashMap.put("Kernel", kernelVersion == null ? "" : kernelVersion);
        hashMap.put("Serial", Build.SERIAL);
        ArrayList items = this.deviceInfoItems;
        // A view made again for the same fragment (back from another screen) lists the rows anew.
        items.clear();
        Object brandValue = hashMap.get("Brand");
        Intrinsics.checkNotNull(brandValue);
        // Brand was put into the map above, so this check passes unless Build.BRAND itself is
        // null.
        String brand = (String) brandValue;
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // Capitalizes the first letter of the brand name
        if (brand.length() > 0) {
            char firstChar = brand.charAt(0);
            if (Character.isLowerCase(firstChar)) {
                StringBuilder sb = new StringBuilder();
                char titleChar = Character.toTitleCase(firstChar);
                // For a few letters the title-case form differs from the upper-case one, and then
                // the title case is used; otherwise the first character is upper-cased with the
                // default locale, so samsung becomes Samsung.
                if (titleChar != Character.toUpperCase(firstChar)) {
                    sb.append(titleChar);
                } else {
                    String first = brand.substring(0, 1);
                    Intrinsics.checkNotNullExpressionValue(first, "substring(...)");
                    String upperCase = first.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    sb.append(upperCase);
                }
                String rest = brand.substring(1);
                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                brand = sb.append(rest).toString();
            }
        }
        // Rows appear in this order: Brand, Model, Android version, then CPU when it can be read,
        // then Resolution.
        items.add(new Pair("Brand", brand));
        Object model = hashMap.get("Model");
        Intrinsics.checkNotNull(model);
        items.add(new Pair("Model", model));
        Object version = hashMap.get("Version");
        Intrinsics.checkNotNull(version);
        items.add(new Pair("Android version", version));
        try {
            Object hardware = CpuInfoReader.read().get("Hardware");
            Intrinsics.checkNotNull(hardware);
            // The CPU value is the last space-separated word of the Hardware entry, so a value of
            // Vendor Chip X1 gives X1.
            Object cpu = CollectionsKt.last(StringsKt.split((CharSequence) hardware, new String[]{" "}, false, 0));
            items.add(new Pair("CPU", cpu));
        } catch (Exception ignored) {
        }
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // DisplayInfo is built from the activity, and its metrics supply the values for the second
        // map.
        DisplayInfo displayInfo = new DisplayInfo(activity);
        HashMap hashMap2 = new HashMap();
        hashMap2.put("Display", Build.DISPLAY);
        DisplayMetrics displayMetrics = displayInfo.metrics;
        hashMap2.put("Density", String.valueOf(displayMetrics.density));
        hashMap2.put("Density Dpi", String.valueOf(displayMetrics.densityDpi));
        hashMap2.put("Scaled Density", String.valueOf(displayMetrics.scaledDensity));
        hashMap2.put("Width", String.valueOf(displayMetrics.widthPixels));
        hashMap2.put("Height", String.valueOf(displayMetrics.heightPixels));
        hashMap2.put("xDpi", String.valueOf(displayMetrics.xdpi));
        hashMap2.put("yDpi", String.valueOf(displayMetrics.ydpi));
        hashMap2.put("yDpi", String.valueOf(displayMetrics.ydpi));
        // The Resolution row joins width and height in pixels, so 1080 and 2340 give 1080x2340.
        StringBuilder sb2 = new StringBuilder();
        sb2.append((String) hashMap2.get("Width"));
        sb2.append('x');
        sb2.append((String) hashMap2.get("Height"));
        items.add(new Pair("Resolution", sb2.toString()));
        InfoAdapter infoAdapter = new InfoAdapter(items);
        FragmentInfoDeviceBinding2 fragmentInfoDeviceBinding2 = this.binding;
        if (fragmentInfoDeviceBinding2 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        fragmentInfoDeviceBinding2.infoList.setAdapter(infoAdapter);
        FragmentInfoDeviceBinding2 fragmentInfoDeviceBinding3 = this.binding;
        if (fragmentInfoDeviceBinding3 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        ScanViewModel scanViewModel = this.mainViewModel;
        if (scanViewModel == null) {
            Intrinsics.throwUninitializedProperty("mainViewModel");
            throw null;
        }
        CategoryType categoryType = scanViewModel.category;
        ScreenType screenType = ScreenType.DEVICE_INFO;
        JunkSuccessAction junkSuccessAction = new JunkSuccessAction(this, 2);
        // The category view gets the shared view model's category as it is at this moment, read
        // once here, along with this screen's type.
        fragmentInfoDeviceBinding3.categoryView.setup(categoryType, screenType, junkSuccessAction);
        FragmentInfoDeviceBinding2 fragmentInfoDeviceBinding4 = this.binding;
        if (fragmentInfoDeviceBinding4 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        // The back, action and footer buttons all use one handler class, told apart by the number
        // passed along with this fragment.
        fragmentInfoDeviceBinding4.actionButton.setOnClickListener(new InfoDeviceClickHandler(this, 1));
        FragmentInfoDeviceBinding2 fragmentInfoDeviceBinding5 = this.binding;
        if (fragmentInfoDeviceBinding5 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        fragmentInfoDeviceBinding5.footerButton.setOnClickListener(new InfoDeviceClickHandler(this, 2));
        ScanViewModel scanViewModel2 = this.mainViewModel;
        if (scanViewModel2 == null) {
            Intrinsics.throwUninitializedProperty("mainViewModel");
            throw null;
        }
        LiveData liveData = scanViewModel2.appList;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        InfoListAdder infoListAdder = new InfoListAdder(this, 0);
        // Observing with the view's lifecycle owner stops these updates when the view is destroyed
        // and keeps a re-created view from holding doubled observers.
        liveData.observe(viewLifecycleOwner, new LiveDataObserver(7, infoListAdder));
        ScanViewModel scanViewModel3 = this.mainViewModel;
        if (scanViewModel3 == null) {
            Intrinsics.throwUninitializedProperty("mainViewModel");
            throw null;
        }
        LiveData liveData2 = scanViewModel3.wifiList;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        InfoListAdder infoListAdder2 = new InfoListAdder(this, 1);
        liveData2.observe(viewLifecycleOwner2, new LiveDataObserver(7, infoListAdder2));
        Context context = getContext();
        // A stored value of -1 skips the date check, so the time is then never updated here.
        if (!(context != null && PrefsHelper.getLong(context, "WIDGET_CPU_LAST") == -1L)) {
            Context context2 = getContext();
            // Without a context the time counts as 0, the epoch, and the write below is skipped as
            // well.
            long lastTime = context2 != null ? PrefsHelper.getLong(context2, "WIDGET_CPU_LAST") : 0L;
            int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(lastTime);
            // A stored time of an earlier year is always a day or more ago.
            if (today - calendar.get(Calendar.DAY_OF_YEAR) >= 1 || Calendar.getInstance().get(Calendar.YEAR) != calendar.get(Calendar.YEAR)) {
                Context context3 = getContext();
                if (context3 != null) {
                    PrefsHelper.putLong(context3, "WIDGET_CPU_LAST", Calendar.getInstance().getTimeInMillis());
                }
            }
        }
    }
}
