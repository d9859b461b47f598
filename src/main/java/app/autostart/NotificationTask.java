/*
 * Runs one of two background jobs for a NotificationService, chosen by the mode code given to the
 * constructor. Mode 0 passes the service's application context to RestartServiceScheduler. Any
 * other value first checks whether notifying is allowed. If it is, the service's
 * NotificationController shows a Wi-Fi notification whose tap intent opens MainActivity.
 */
package app.autostart;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import controller.NotificationController;

import model.ScreenType;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.MainActivity;
import com.utils.antivirustoolkit.ui.notifications.NotificationService;

import app.notification.NotificationContent;

import checks.NotificationChecks;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationTask implements Runnable {
	/**
	 * Read once in run(). Only 0 is special, so negative or large values all take the notification
	 * path.
	 */
	public final int mode;
	public final NotificationService service;

	public NotificationTask(NotificationService service, int i) {
		this.mode = i;
		this.service = service;
	}

	@Override
	public final void run() {
		int i = this.mode;
		NotificationService notificationService = this.service;
		switch (i) {
			// Mode 0 schedules the restart worker, any other mode shows the Wi-Fi notification.
			case 0: {
				int notificationId = NotificationService.NOTIFICATION_ID;
				try {
					Context applicationContext = notificationService.getApplicationContext();
					// A null context throws here, but the catch below prints and swallows it, so
					// this branch never lets a failure escape run().
					Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
					RestartServiceScheduler.scheduleRestart(applicationContext);
					return;
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
			}
			default: {
				int notificationId = NotificationService.NOTIFICATION_ID;
				// Short-circuit: shouldNotify is consulted only after canNotify passes, and it is
				// keyed by the supplicant connection change action string.
				if (NotificationChecks.canNotify(notificationService) && notificationService.shouldNotify(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION)) {
					NotificationController notificationController = notificationService.notificationController;
					// With no controller attached, the notification is dropped silently.
					if (notificationController != null) {
						String title = notificationService.getString(R.string.notification_wifi_details);
						String details = notificationService.getString(R.string.notification_wifi_details);
						Intent intent = new Intent(notificationService, MainActivity.class);
						ScreenType screenType = ScreenType.JUNK;
						intent.setAction("WIFI_INFO");
						intent.putExtra("type", "actioned");
						notificationController.show(new NotificationContent(title, details, intent, R.layout.view_notification_wifi, R.layout.view_notification_wifi_expanded), true);
						return;
					}
					return;
				}
				return;
			}
		}
	}
}
