/*
 * A one-argument function whose fixed variant selects one of many unrelated jobs. These include
 * mapping rows of the sensors and sections tables to model lists, formatting floats to one
 * decimal, testing models and file items, and pushing compass calibration readings into the
 * calibration screen. Others set the remote-config fetch interval, log an adb detection event, or
 * accept a value without using it. Callers must pair the right variant with the right argument
 * type, since every case casts its argument directly.
 */
package androidx.room;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewPropertyAnimator;

import androidx.lifecycle.ViewModelKt;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.network.OnceSupplier;

import coroutines.CoroutineLauncher;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.utils.antivirustoolkit.data.models.AppSectionModel;
import com.utils.antivirustoolkit.data.models.SensorModel;
import com.utils.antivirustoolkit.ui.MainActivity;
import com.utils.antivirustoolkit.ui.PolicyFragment;
import com.utils.antivirustoolkit.ui.apps_monitoring.AppsMonitoringFragment;
import com.utils.antivirustoolkit.ui.dashboard.DashboardFragment;
import com.utils.antivirustoolkit.ui.info_wifi.InfoWifiFragment;
import com.utils.antivirustoolkit.ui.junk.details.JunkDetailsFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.compass.CalibrationCompassFragment;

import app.sensor.calibration.MotionSensorListener;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import bindings.FragmentCalibrationCompassBinding;

import apps.AppInfo;

import app.analytics.AnalyticsManager;

import feedback.CalibrationFeedback;

import app.calibration.CompassFragmentRef;
import app.calibration.CompassResultBlock;
import app.calibration.CompassViewModel;

import kotlin.Pair;
import kotlin.Unit;

import crashreport.core.ReportHelper;


import models.FileDirItem;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import kotlin.jvm.internal.Intrinsics;

public final class g_2 implements Function1 {
    /**
     * Set once by the constructor and read on every call, so a given instance always acts as the
     * same function.
     */
    public final int a;

    public g_2(int variant) {
        this.a = variant;
    }

    @Override // ga.Callback
    public final Object invoke(Object object) {
        switch (this.a) {
            default: {
                // Any variant outside 3 to 19 treats the argument as a non-null string and returns
                // it unchanged.
                String line = (String)object;
                Intrinsics.checkNotNullParameter(line, "line");
                return line;
            }
            case 19: {
                // Returns true only for a null argument; any value, even false or an empty string,
                // gives false.
                boolean isNull = object == null;
                return isNull;
            }
            case 18: {
                // Throws when the argument is null and otherwise ignores it.
                Intrinsics.checkNotNullParameter(object, "it");
                return Unit.INSTANCE;
            }
            case 17: {
                float value = (Float)object;
                // Formats with the default locale, so 3.14f gives "3.1" in an English locale but
                // "3,1" where a comma is the decimal separator. The value is wrapped in a
                // one-element array for the varargs call.
                object = String.format("%.1f", Arrays.copyOf(new Object[]{value}, 1));
                Intrinsics.checkNotNullExpressionValue(object, "format(...)");
                return object;
            }
            case 16: {
                float value = (Float)object;
                // Same formatting and locale behaviour as variant 17.
                object = String.format("%.1f", Arrays.copyOf(new Object[]{value}, 1));
                Intrinsics.checkNotNullExpressionValue(object, "format(...)");
                return object;
            }
            case 15: {
                AppSectionModel model = (AppSectionModel)object;
                Intrinsics.checkNotNullParameter(model, "it");
                // A null section compares unequal and gives false rather than an exception.
                return Intrinsics.areEqual(model.section, "ABOUT");
            }
            case 14: {
                ((Boolean)object).booleanValue();
                return Unit.INSTANCE;
            }
            case 13: {
                AppInfo appInfo = (AppInfo)object;
                Intrinsics.checkNotNullParameter(appInfo, "it");
                // True only when the type is exactly "native"; any other text or null gives false.
                return Intrinsics.areEqual(appInfo.type, "native");
            }
            case 12: {
                ((Boolean)object).booleanValue();
                return Unit.INSTANCE;
            }
            case 11: {
                Unit unit = Unit.INSTANCE;
                OnceSupplier supplier = (OnceSupplier)object;
                Boolean adbState = (Boolean)supplier.take();
                // When the supplier yields null, no event is logged and the call still returns
                // Unit.
                if (adbState != null) {
                    boolean detected = adbState;
                    AnalyticsManager.getInstance().logEvent(detected ? "adb_detected" : "adb_not_detected", (Bundle)new ReportHelper(12).payload);
                }
                return unit;
            }
            case 10: {
                Unit unit = Unit.INSTANCE;
                FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder)object;
                Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
                // Sets the builder's fetch interval to 3600 seconds, the value TimeUnit gives for
                // one hour.
                builder.fetchIntervalSeconds = TimeUnit.HOURS.toSeconds(1L);
                return unit;
            }
            case 9: {
                // Reads every row of the sensors table. The finally block closes the statement
                // whether the loop ends normally or a lookup throws, for example when a named
                // column is missing.
                SQLiteStatement statement = ((SQLiteConnection)object).prepare("SELECT * from sensors");
                try {
                    int sensorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sensor");
                    int isOkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isOk");
                    int lastIssuedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastIssued");
                    int lastFixedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastFixed");
                    ArrayList<SensorModel> arrayList = new ArrayList<SensorModel>();
                    // Rows are added in the order step yields them, and an empty table returns an
                    // empty list.
                    while (statement.step()) {
                        String sensor = statement.isNull(sensorIndex) ? null : statement.getText(sensorIndex);
                        Integer isOkValue = statement.isNull(isOkIndex) ? null : Integer.valueOf((int)statement.getLong(isOkIndex));
                        // SQL NULL stays null. Otherwise the stored integer is narrowed to int and
                        // any nonzero value means true, so 1 or 2 give true and 0 gives false.
                        Boolean isOk = isOkValue == null ? null : Boolean.valueOf(isOkValue != 0);
                        Long lastIssued = statement.isNull(lastIssuedIndex) ? null : Long.valueOf(statement.getLong(lastIssuedIndex));
                        Long lastFixed = statement.isNull(lastFixedIndex) ? null : Long.valueOf(statement.getLong(lastFixedIndex));
                        SensorModel sensorModel = new SensorModel(sensor, isOk, lastIssued, lastFixed);
                        arrayList.add(sensorModel);
                    }
                    return arrayList;
                }
                finally {
                    statement.close();
                }
            }
            case 8: {
                // Follows the same row-by-row pattern as variant 9 on the sections table. Each
                // nullable column maps to null, and alertCount is narrowed from long to int.
                SQLiteStatement statement = ((SQLiteConnection)object).prepare("SELECT * from sections");
                try {
                    int sectionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "section");
                    int alertCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alertCount");
                    int lastIssuedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastIssued");
                    int lastFixedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastFixed");
                    ArrayList<AppSectionModel> arrayList = new ArrayList<AppSectionModel>();
                    while (statement.step()) {
                        String section = statement.isNull(sectionIndex) ? null : statement.getText(sectionIndex);
                        Integer alertCount = statement.isNull(alertCountIndex) ? null : Integer.valueOf((int)statement.getLong(alertCountIndex));
                        Long lastIssued = statement.isNull(lastIssuedIndex) ? null : Long.valueOf(statement.getLong(lastIssuedIndex));
                        Long lastFixed = statement.isNull(lastFixedIndex) ? null : Long.valueOf(statement.getLong(lastFixedIndex));
                        AppSectionModel sectionModel = new AppSectionModel(section, alertCount, lastIssued, lastFixed);
                        arrayList.add(sectionModel);
                    }
                    return arrayList;
                }
                finally {
                    statement.close();
                }
            }
            case 7: {
                Unit unit = Unit.INSTANCE;
                // The pair carries the compass rotation first and the calibration progress second.
                Pair reading = (Pair)object;
                Intrinsics.checkNotNullParameter(reading, "it");
                // The static fragment reference is read again before each stage, and a stage is
                // skipped while the reference is null.
                CompassFragmentRef compassRef = com.bumptech.glide.e_2.g;
                if (compassRef != null) {
                    // Truncated toward zero, so 123.9 becomes 123.
                    int rotation = (int)((Number)reading.getFirst()).floatValue();
                    CalibrationCompassFragment fragment = compassRef.fragment;
                    FragmentCalibrationCompassBinding binding = fragment.binding;
                    if (binding == null) {
                        // Throws if the fragment's binding has not been assigned.
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ViewPropertyAnimator animator = binding.compassImage.animate().rotation(rotation);
                    // Large jumps are applied at once, small ones are animated
                    if (Math.abs(fragment.calibrationStep - rotation) > 60) {
                        animator.setDuration(0L);
                    } else {
                        animator.setDuration(500L);
                    }
                    animator.start();
                    // Stores the applied rotation so the next reading is compared against it. From
                    // 10 to 350 the gap is 340, over 60, so the image snaps; from 10 to 40 the gap
                    // is 30, so it animates over 500 ms.
                    fragment.calibrationStep = rotation;
                }
                CompassFragmentRef progressRef = com.bumptech.glide.e_2.g;
                Object progressValue = reading.getSecond();
                if (progressRef != null) {
                    int progress = ((Number)progressValue).intValue();
                    FragmentCalibrationCompassBinding binding = progressRef.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    Long duration = 500L;
                    // The progress bar moves to the new value over 500 ms.
                    binding.progressBar.setProgressWithAnimation((float) progress, duration);
                }
                // This check runs even when no fragment reference is held, so the listener is
                // still unregistered. A progress of 94.9 narrows to 94 and does not finish, while
                // 95 does.
                if (((Number)progressValue).intValue() >= 95) {
                    MotionSensorListener sensorListener = com.bumptech.glide.e_2.h;
                    if (sensorListener != null) {
                        // Unregistering stops further readings from this listener.
                        sensorListener.sensorManager.unregisterListener(sensorListener);
                    }
                    CompassFragmentRef doneRef = com.bumptech.glide.e_2.g;
                    if (doneRef != null) {
                        CalibrationCompassFragment fragment = doneRef.fragment;
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        // Completion feedback is sent before the result coroutine is launched in
                        // the view model's scope, which is cancelled when the view model is
                        // cleared.
                        CalibrationFeedback.notifyCompleted(context);
                        CompassViewModel viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedProperty("viewModel");
                            throw null;
                        }
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CompassResultBlock(viewModel, null), 3);
                    }
                }
                return unit;
            }
            case 6: {
                FileDirItem fileDirItem = (FileDirItem)object;
                Intrinsics.checkNotNullParameter(fileDirItem, "it");
                // Locale.ROOT keeps the result independent of the device language, so "Photo.JPG"
                // always becomes "photo.jpg".
                String lowerName = fileDirItem.name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                return lowerName;
            }
            case 5: {
                FileDirItem fileDirItem = (FileDirItem)object;
                Intrinsics.checkNotNullParameter(fileDirItem, "it");
                // True for files and false for directories, so as a filter it keeps only files.
                return !fileDirItem.isDirectory;
            }
            case 4: {
                ((Boolean)object).booleanValue();
                return Unit.INSTANCE;
            }
            case 3: {
                ((Boolean)object).booleanValue();
                return Unit.INSTANCE;
            }
        }
    }
}
