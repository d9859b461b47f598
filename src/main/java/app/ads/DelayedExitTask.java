/*
 * Writes the exit_section, exit_counter, exit_time and exit_screen preferences for MainActivity,
 * either directly or after a 100 ms debounce. Mode 0 schedules mode 3 on delayHandler, and mode 1
 * schedules mode 2 on mainHandler; the two-argument constructor is what yields mode 2.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.utils.antivirustoolkit.ui.MainActivity;

import utils.PrefsHelper;

/**
 * Modes 0 and 1 debounce through the activity's handlers; mode 2 stores the exited
 * section and bumps the exit counter, mode 3 stores the exit time and screen.
 */
public final class DelayedExitTask implements Runnable {
    public final int mode;

    public final String section;

    public final MainActivity activity;


    public DelayedExitTask(MainActivity activity, String section) {
        mode = 2;
        this.section = section;
        this.activity = activity;
    }

    public DelayedExitTask(MainActivity activity, String section, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.section = section;
    }


    @Override
    public final void run() {
        switch (mode) {
            // Clearing every pending callback on delayHandler before posting makes repeated calls
            // collapse to the last one. Calls at 0 ms with section A and at 50 ms with B leave
            // only B, written at 150 ms. Any other work posted on this handler is cleared too.
            case 0:
                Handler tmpHandler = activity.delayHandler;
                if (tmpHandler != null) {
                    tmpHandler.removeCallbacksAndMessages(null);
                }
                if (activity.delayHandler == null) {
                    activity.delayHandler = new Handler(Looper.getMainLooper());
                }


                Handler mainHandler1 = activity.delayHandler;
                if (mainHandler1 != null) {
                    mainHandler1.postDelayed(new DelayedExitTask(activity, section, 3), 100L);
                }
                return;
            case 1:
                // Same debounce on mainHandler, ending in a mode 2 task built by the two-argument
                // constructor.
                Handler tmpHandler2 = activity.mainHandler;
                if (tmpHandler2 != null) {
                    tmpHandler2.removeCallbacksAndMessages(null);
                }
                if (activity.mainHandler == null) {
                    activity.mainHandler = new Handler(Looper.getMainLooper());
                }

                Handler mainHandler2 = activity.mainHandler;
                if (mainHandler2 != null) {
                    mainHandler2.postDelayed(new DelayedExitTask(activity, section), 100L);
                }
                return;

            case 2:
                // A null or empty section clears the stored section but leaves the counter
                // untouched. Otherwise the in-memory counter is incremented first and then
                // persisted, so a counter of 4 becomes 5 in both places.
                boolean empty = section == null || section.length() == 0;
                if (empty) {
                    PrefsHelper.remove(activity, "exit_section");
                    return;
                }

                activity.getViewModelState().exitCounter += 1L;
                PrefsHelper.remove(activity, "exit_section");
                PrefsHelper.putString(activity, "exit_section", section);
                PrefsHelper.putLong(activity, "exit_counter", activity.getViewModelState().exitCounter);
                return;

            default:
                // Any mode other than 0, 1 or 2 lands here. The exit time is written even when the
                // section is empty.
                PrefsHelper.putLong(activity, "exit_time", System.currentTimeMillis());
                if (section == null || section.length() == 0) {
                    PrefsHelper.remove(activity, "exit_screen");
                } else {
                    PrefsHelper.remove(activity, "exit_screen");
                    PrefsHelper.putString(activity, "exit_screen", section);
                }
                return;
        }
    }
}
