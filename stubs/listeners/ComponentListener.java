package listeners;

import android.os.Bundle;

/**
 * Stand-in for Firebase Crashlytics' analytics event logger, which the library leftovers in
 * crashlytics.internal.MultiHolder implement under this name.
 */
public interface ComponentListener {
    void logAppEvent(Bundle params);
}
