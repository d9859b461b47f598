package ui;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the main-thread handler of an ad SDK's authentication component (not served), used by the
 * library leftover android.support.v4.media.i_2.
 */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
