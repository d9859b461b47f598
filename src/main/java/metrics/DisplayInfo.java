/*
 * Reads the DisplayMetrics from the activity's resources once, in the constructor, and keeps that
 * same object.
 */
package metrics;

import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentActivity;

/** The display metrics of an activity's window. */
public final class DisplayInfo {
    public final DisplayMetrics metrics;

    public DisplayInfo(FragmentActivity activity) {
        this.metrics = activity.getResources().getDisplayMetrics();
    }
}
