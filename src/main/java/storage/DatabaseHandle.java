/*
 * Creates the open helper for the given context right away; database stays null until something
 * else assigns it.
 */
package storage;

import android.content.Context;

import app.data.db.TrustlookDatabaseHelper;

/**
 * Handle of the scan engine's local database: the open helper and, once opened, the database.
 */
public final class DatabaseHandle {
    public final Object helper;
    public Object database;

    public DatabaseHandle(Context context) {
        this.helper = new TrustlookDatabaseHelper(context);
    }
}
