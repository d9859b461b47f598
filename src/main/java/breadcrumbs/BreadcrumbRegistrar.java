/*
 * Listener whose register drops the event and only writes a debug log line, gated by the tag's
 * debug level.
 */
package breadcrumbs;

import android.util.Log;

import crashcommon.BreadcrumbEvent;

public final class BreadcrumbRegistrar implements BreadcrumbListener {
    @Override
    public final void register(BreadcrumbEvent breadcrumbEvent) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
