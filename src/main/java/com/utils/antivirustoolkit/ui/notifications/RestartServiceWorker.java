/*
 * Restarts the notification service from background work: each run asks the platform to start
 * NotificationService and always reports success.
 */
package com.utils.antivirustoolkit.ui.notifications;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/** Periodic work (RestartServiceScheduler) that starts the notification service again if it was stopped. */
public final class RestartServiceWorker extends Worker {
    public RestartServiceWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            getApplicationContext().startService(new Intent(getApplicationContext(), NotificationService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failure to start the service is only printed and success is still returned, so the
        // work is not retried early and the next scheduled run tries again.
        return Result.success();
    }
}
