package com.utils.antivirustoolkit.ui.notifications;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's notification service; MainActivity starts it once notifications may be posted. It is
 * not bound to.
 */
public class NotificationService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
