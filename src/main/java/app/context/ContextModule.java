/*
 * One shared holder of the application Context, set at construction and never replaced.
 */
package app.context;

import android.content.Context;

/**
 * Holds the application context that every component reads.
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
