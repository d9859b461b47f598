/*
 * Runs when a Remote Config task completes and copies config values into preferences and
 * MainActivity's view-model state, without checking the task's result. notification_delay_h is
 * read by hand from two config containers in turn, and the other keys are read through the public
 * getters. It also schedules MainActivityTask type 3 two seconds later, but only while the
 * not_english_sent flag is unset. Any exception stops the remaining steps and is printed.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.model.BaseKind;
import utils.PrefsHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.utils.antivirustoolkit.ui.MainActivity;

import org.json.JSONException;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigCompleteListener implements OnCompleteListener<Boolean> {
    public final FirebaseRemoteConfig remoteConfigHelper;
    public final MainActivity activity;

    public RemoteConfigCompleteListener(FirebaseRemoteConfig remoteConfig, MainActivity mainActivity) {
        this.remoteConfigHelper = remoteConfig;
        this.activity = mainActivity;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        Long activatedDelay;
        boolean notificationActionedEnabled;
        boolean startAdProgress;
        boolean forceEnglish;
        BaseKind baseKind;
        FirebaseRemoteConfig remoteConfig = this.remoteConfigHelper;
        MainActivity mainActivity = this.activity;
        try {
            ConfigGetParameterHandler parameterHandler = remoteConfig.g;
            ConfigCacheClient activatedCache = parameterHandler.c;
            long delayHours;
            ConfigContainer activatedConfigs = activatedCache.c();
            Long defaultDelay = null;
            // A JSONException from the lookup counts as an absent value, the same as a null
            // container.
            if (activatedConfigs != null) {
                try {
                    activatedDelay = activatedConfigs.b.getLong("notification_delay_h");
                } catch (JSONException e) {
                    activatedDelay = null;
                }
            } else {
                activatedDelay = null;
            }
            if (activatedDelay != null) {
                parameterHandler.a(activatedCache.c(), "notification_delay_h");
                delayHours = activatedDelay;
            } else {
                // When the first container has no value, the key is looked up in
                // parameterHandler.d's container. If that also fails, a warning is logged and
                // delayHours becomes 0.
                ConfigContainer defaultConfigs = parameterHandler.d.c();
                if (defaultConfigs != null) {
                    try {
                        defaultDelay = defaultConfigs.b.getLong("notification_delay_h");
                    } catch (JSONException e) {
                        // missing default: falls through to the warning below
                    }
                }
                if (defaultDelay != null) {
                    delayHours = defaultDelay;
                } else {
                    Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Long", "notification_delay_h"));
                    delayHours = 0L;
                }
            }
            notificationActionedEnabled = remoteConfig.getBoolean("notification_actioned_enabled");
            startAdProgress = remoteConfig.getBoolean("on_start_ad_progress");
            forceEnglish = remoteConfig.getBoolean("force_english_translation");
            mainActivity.getViewModelState().firstLaunch = remoteConfig.getBoolean("on_start_sensors_flow_enabled");
            // Mode 4 is MODE_MULTI_PROCESS, and commit writes synchronously before continuing.
            mainActivity.getSharedPreferences("settings_2", 4).edit().putBoolean("notification_actioned_enabled", notificationActionedEnabled).commit();
            // A delay of 0, including the fallback for a missing key, leaves any stored
            // notification_delay unchanged.
            if (delayHours != 0L) {
                PrefsHelper.putLong(mainActivity, "notification_delay", delayHours);
            }
            String requestType = remoteConfig.getString("notification_request_type");
            mainActivity.getViewModelState().setFilterType(requestType);
            mainActivity.getViewModelState().featuresReady = true;
            mainActivity.getViewModelState().hasNext = startAdProgress;
            mainActivity.getViewModelState().pendingLoad = forceEnglish;
            mainActivity.getViewModelState().setCategory(remoteConfig.getString("recommendation_view_type"));
            ScanViewModel viewModelState = mainActivity.getViewModelState();
            String introType = remoteConfig.getString("permission_intro_type");
            // Only type_a selects BaseKind.A; type_base and every other value give BASE.
            if (Intrinsics.areEqual(introType, "type_base")) {
                baseKind = BaseKind.BASE;
            } else {
                baseKind = Intrinsics.areEqual(introType, "type_a") ? BaseKind.A : BaseKind.BASE;
            }
            viewModelState.baseKind = baseKind;
            // The flag is written before the post, so once it is set, later completions never
            // schedule the check again.
            if (!PrefsHelper.getBoolean(mainActivity, "not_english_sent")) {
                PrefsHelper.putBoolean(mainActivity, "not_english_sent", true);
                new Handler(Looper.getMainLooper()).postDelayed(new MainActivityTask(mainActivity, 3), 2000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
