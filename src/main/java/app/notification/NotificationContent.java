/*
 * Holds the fixed fields of one status notification: title, text, an optional tap intent,
 * importance and progress values. The full constructor rejects a null title or text and always
 * sets the same status icon.
 */
package app.notification;

import android.content.Intent;


import com.utils.antivirustoolkit.R;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationContent {
    public final int icon;
    public final int importance;
    public final int progress;
    public final int progressMax;
    public final String subText;
    public final String text;
    public final String tickerText;
    public final String title;
    public final Intent intent;

    public NotificationContent(String title, String text, Intent intent, int importance, int progress) {
        // Delegates with progressMax 0 and no subText or tickerText, so a caller who needs a
        // progress maximum must use the full constructor.
        this(title, text, intent, importance, progress, 0, null, null);
    }

    public NotificationContent(String title, String text, Intent intent, int importance, int progress,
        int progressMax, String subText, String tickerText) {
        Intrinsics.checkNotNull(title);
        Intrinsics.checkNotNull(text);
        this.icon = R.drawable.ic_notification_status;
        this.title = title;
        this.text = text;
        this.intent = intent;
        this.importance = importance;
        this.progress = progress;
        this.progressMax = progressMax;
        this.subText = subText;
        this.tickerText = tickerText;
    }
}
