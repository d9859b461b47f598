/*
 * Creates the LargeAppDatabaseHelper at construction. database starts null and stays null until
 * something assigns it. afterOpen is the follow-up step after opening and does nothing.
 */
package sections;

import android.content.Context;

import app.data.db.LargeAppDatabaseHelper;

/**
 * Handle of the scan engine's app database (LargeAppDatabase.db): its open helper and, once
 * opened, the database.
 */
public final class AppSectionDao {
    public final Object helper;
    public Object database;
    public final int kind;

    public AppSectionDao(Context context, int kind) {
        this.kind = kind;
        this.helper = new LargeAppDatabaseHelper(context);
    }

    /**
     * Nothing more to prepare once the database is open.
     */
    public void afterOpen() {
    }
}
