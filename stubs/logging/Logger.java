package logging;

import android.util.Log;

/**
 * Stand-in for the logger of an ad SDK's authentication component (not served), called by the library
 * leftover android.support.v4.media.i_2.
 */
public final class Logger {
    public static void error(String format, Object[] args) {
        Log.e("Logger", String.format(format, args));
    }
}
