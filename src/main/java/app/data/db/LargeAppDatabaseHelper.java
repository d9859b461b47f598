/*
 * SQLite helper for a database file at schema version 2 with one table mapping each unique APK
 * path to a last-updated string and a package-info string; columns lists that table's column names
 * in schema order.
 */
package app.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class LargeAppDatabaseHelper extends SQLiteOpenHelper {
   public static final String[] columns;

   public LargeAppDatabaseHelper(Context context) {
      super(context, "LargeAppDatabase.db", null, 2);
   }

   @Override
   public final void onCreate(SQLiteDatabase db) {
      db.execSQL("CREATE TABLE IF NOT EXISTS simplifiedapp ( _id INTEGER PRIMARY KEY AUTOINCREMENT, apk_path TEXT UNIQUE, last_updated TEXT, pkginfo TEXT)");
   }

   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      // newVersion is always 2 here, so any upgrade creates the table only if absent and leaves
      // existing rows untouched.
      if (newVersion > 1) {
         db.execSQL("CREATE TABLE IF NOT EXISTS simplifiedapp ( _id INTEGER PRIMARY KEY AUTOINCREMENT, apk_path TEXT UNIQUE, last_updated TEXT, pkginfo TEXT)");
      }
   }

   static {
      columns = new String[]{"_id", "apk_path", "last_updated", "pkginfo"};
   }
}
