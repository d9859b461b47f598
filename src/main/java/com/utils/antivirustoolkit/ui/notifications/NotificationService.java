/*
 * An unbound, sticky service: every start runs NotificationTask 0. Between onCreate and onDestroy,
 * a receiver runs NotificationTask 1 for each supplicant connection change. shouldNotify throttles
 * each action separately through preferences.
 */
package com.utils.antivirustoolkit.ui.notifications;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import app.autostart.NotificationTask;
import controller.NotificationController;
import utils.PrefsHelper;

/**
 * The app's notification service, started by MainActivity once notifications may be posted. On start
 * it schedules its own restart (RestartServiceWorker); while it runs, a Wi-Fi connection change
 * brings the Wi-Fi notification (NotificationTask), when shouldNotify allows it.
 */
public class NotificationService extends Service {
    public static final int NOTIFICATION_ID = 1001;
    /**
     * Set in onCreate, so it is null only before the service is created.
     */
    public NotificationController notificationController;
    private final BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on the main thread once for each broadcast.
            new NotificationTask(NotificationService.this, 1).run();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        notificationController = new NotificationController(this);
        // Registered once per service instance and removed in onDestroy; the not-exported flag
        // keeps other apps from sending to it.
        ContextCompat.registerReceiver(this, wifiReceiver, new IntentFilter(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new NotificationTask(this, 0).run();
        // If the system kills the service, it recreates it and calls this again, possibly with a
        // null intent, which is not read here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(wifiReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A notification for this action may be shown when actioned notifications are enabled (remote
     * config notification_actioned_enabled) and notification_delay hours have passed since the last
     * one for it; a yes records the time.
     */
    public boolean shouldNotify(String action) {
        // The switch defaults to false, so nothing is shown until the flag is written.
        if (!getSharedPreferences("settings_2", Context.MODE_MULTI_PROCESS).getBoolean("notification_actioned_enabled", false)) {
            return false;
        }
        long now = System.currentTimeMillis();
        long last = PrefsHelper.getLong(this, "notification_time_" + action, 0L);
        // Example: a delay of 6 gives 21,600,000 ms; with last at 0, for an action never notified,
        // any current time passes, and a delay of 0 always passes.
        if (now - last < PrefsHelper.getLong(this, "notification_delay", 0L) * 3600_000L) {
            return false;
        }
        // The time is written only on a yes, so refused calls do not push the window further out.
        PrefsHelper.putLong(this, "notification_time_" + action, now);
        return true;
    }
}
