/*
 * Builds and posts the app's notifications through NotificationCompat. The constructor creates the
 * channel on Android 8 and later. show inflates two RemoteViews, one per layout id, fills in the
 * title and text, and posts the result. Every notification uses
 * NotificationService.NOTIFICATION_ID, so a new one replaces the one shown before.
 */
package controller;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.notifications.NotificationService;

import app.notification.NotificationContent;

/**
 * Posts the app's notifications on its one channel. A content's importance and progress fields hold
 * the collapsed and the expanded custom layout; their title and text views get the content's texts.
 * Tapping opens the content's intent.
 */
public final class NotificationController {
    public static final String CHANNEL_ID = "antivirus_toolkit";
    public final Context context;

    public NotificationController(Context context) {
        this.context = context;
        // Channels exist only from Android 8; below that the builder's channel id has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    /** Shows the content; autoCancel closes it when tapped. */
    @SuppressLint("MissingPermission")
    public void show(NotificationContent content, boolean autoCancel) {
        RemoteViews collapsed = views(content.importance, content);
        RemoteViews expanded = views(content.progress, content);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(content.icon)
                .setContentTitle(content.title)
                .setContentText(content.text)
                .setSubText(content.subText)
                .setTicker(content.tickerText)
                .setCustomContentView(collapsed)
                .setCustomBigContentView(expanded)
                .setAutoCancel(autoCancel);
        // Without an intent, tapping the notification opens nothing.
        if (content.intent != null) {
            // The extra is written into the content's own Intent object.
            content.intent.putExtra("notificationId", NotificationService.NOTIFICATION_ID);
            // The request code is always NOTIFICATION_ID, so FLAG_UPDATE_CURRENT makes a matching
            // earlier PendingIntent take this intent's extras. FLAG_IMMUTABLE is one of the two
            // mutability flags that Android 12 requires.
            builder.setContentIntent(PendingIntent.getActivity(context, NotificationService.NOTIFICATION_ID, content.intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        NotificationManagerCompat.from(context).notify(NotificationService.NOTIFICATION_ID, builder.build());
    }

    private RemoteViews views(int layoutId, NotificationContent content) {
        // Both layouts need views with the ids notification_title and notification_text.
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        views.setTextViewText(R.id.notification_title, content.title);
        views.setTextViewText(R.id.notification_text, content.text);
        return views;
    }
}
