/*
 * Turns exit details passed in the work's input data into an analytics event. doWork reads a
 * screen, a section and a counter from the input, then logs what it found. Only when both texts
 * are present and non-empty and the counter is set does it log the Firebase event, with the
 * counter as its quantity. Every path returns success, so a run with missing input counts as
 * finished and is not retried.
 */
package com.utils.antivirustoolkit.ui.event;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import crashreport.core.ReportHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class EventLoggingWorker extends Worker {
    public EventLoggingWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
    }

    @Override
    public final ListenableWorker.Result doWork() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        Map<String, Object> keyValueMap = getInputData().getKeyValueMap();
        Intrinsics.checkNotNullExpressionValue(keyValueMap, "getKeyValueMap(...)");
        String exitScreen = (String) keyValueMap.getOrDefault("exit_screen", null);
        String exitSection = (String) keyValueMap.getOrDefault("exit_section", null);
        // The counter must have been put into the input as a long; an absent key gives null, and
        // then no event is logged.
        Long exitCounter = (Long) keyValueMap.getOrDefault("exit_counter", null);
        if ((exitScreen == null || exitScreen.length() == 0) || (exitSection == null || exitSection.length() == 0)) {
            Log.w("TAG", "doWork: empty");
        } else {
            Log.w("TAG", "doWork: SENT " + exitScreen + " " + exitSection + " " + exitCounter);
            if (exitCounter != null) {
                ReportHelper bundleBuilder = new ReportHelper(12);
                ((Bundle) bundleBuilder.payload).putLong("quantity", exitCounter.longValue());
                firebaseAnalytics.logEvent("exit_event_type_2", (Bundle) bundleBuilder.payload);
            }
        }
        ListenableWorker.Result success = ListenableWorker.Result.success();
        Intrinsics.checkNotNullExpressionValue(success, "success(...)");
        return success;
    }
}
