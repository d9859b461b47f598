/*
 * Enqueues a periodic WorkManager job that runs RestartServiceWorker every 60 minutes, first after
 * a 60-minute delay.
 */
package app.autostart;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.utils.antivirustoolkit.ui.notifications.RestartServiceWorker;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public abstract class RestartServiceScheduler {
	public static final void scheduleRestart(Context context) {
		try {
			// The unique work name comes from the package name. REPLACE swaps out any existing job
			// under that name, so each call restarts the delay. Failures are only printed.
			Intrinsics.checkNotNull(WorkManager.getInstance(context).enqueueUniquePeriodicWork("work_" + context.getPackageName(), ExistingPeriodicWorkPolicy.REPLACE, new PeriodicWorkRequest.Builder(RestartServiceWorker.class, 60L, TimeUnit.MINUTES).setInitialDelay(60L, TimeUnit.MINUTES).build()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
