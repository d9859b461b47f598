/*
 * Wraps the process-wide database so the repository can reach it through a single field.
 */
package app.base;

import android.content.Context;

/**
 * Holds the app's Room database for the repository (ReportHelper); every holder built for the same
 * application shares one database.
 */
public final class AppComponent {
    public final AppDatabase database;

    public AppComponent(Context context) {
        // getInstance reduces the context to the application context, so any context yields the
        // same database.
        this.database = AppDatabase.getInstance(context);
    }
}
