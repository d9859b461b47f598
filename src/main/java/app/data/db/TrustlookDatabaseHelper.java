/*
 * SQLite helper for trustlook_sdk.db at schema version 5. It holds a per-APK table keyed uniquely
 * by md5, with package, certificate, size, risk, virus, scan-state, version, localized summary and
 * category, source and vect columns, plus a key/value table of stat fields. A fresh file gets both
 * tables from onCreate. An older database is migrated in onUpgrade by adding the columns each
 * later version introduced, and then the same CREATE statements run so that any missing table is
 * created.
 */
package app.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class TrustlookDatabaseHelper extends SQLiteOpenHelper {

   public TrustlookDatabaseHelper(Context context) {
      super(context, "trustlook_sdk.db", null, 5);
   }

   @Override
   public final void onCreate(SQLiteDatabase db) {
      // onCreate runs only for a file at version 0, so this only clears a leftover table of that
      // name before it is recreated with the full column set.
      db.execSQL("DROP TABLE IF EXISTS table_appinfo;");
      db.execSQL("CREATE TABLE IF NOT EXISTS table_appinfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, md5 CHAR(50) UNIQUE, package_name CHAR(100), apk_path TEXT, cert_sha1 TEXT, apk_size INT, risk_score INT, risk_category TEXT, virus_name CHAR(200), upload INT, deep_scan INT, version_code INT,version_name TEXT,summary_zh CHAR(400), summary_en CHAR(400), category_zh CHAR(100), category_en CHAR(100), deep_scan_finished INT,source TEXT,vect TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS table_extra_info_stat (_id INTEGER PRIMARY KEY AUTOINCREMENT, stat_field CHAR(50) UNIQUE, stat_value TEXT )");
   }

   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      Log.e("TL", "old: " + oldVersion + ", new: " + newVersion);
      // Steps are cumulative and run in order. For example, going from 1 to 5 adds cert_sha1, then
      // the five version-3 columns, then source, then vect. ALTER TABLE fails if table_appinfo is
      // absent or the column already exists, so each block must add exactly what its version
      // lacked.
      if (oldVersion < 2) {
         db.execSQL("ALTER TABLE table_appinfo ADD COLUMN cert_sha1 TEXT");
      }

      if (oldVersion < 3) {
         db.execSQL("ALTER TABLE table_appinfo ADD COLUMN upload INT");
         db.execSQL("ALTER TABLE table_appinfo ADD COLUMN deep_scan INT");
         db.execSQL("ALTER TABLE table_appinfo ADD COLUMN version_code INT");
         db.execSQL("ALTER TABLE table_appinfo ADD COLUMN version_name TEXT");
         db.execSQL("ALTER TABLE table_appinfo ADD COLUMN deep_scan_finished INT");
      }
      if (oldVersion < 4) {
         db.execSQL("ALTER TABLE table_appinfo ADD COLUMN source TEXT");
      }
      if (oldVersion < 5) {
         db.execSQL("ALTER TABLE table_appinfo ADD COLUMN vect TEXT");
      }
      // Runs after the ALTER statements, so it only creates tables that were missing; an existing
      // table_appinfo keeps its migrated columns.
      db.execSQL("CREATE TABLE IF NOT EXISTS table_appinfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, md5 CHAR(50) UNIQUE, package_name CHAR(100), apk_path TEXT, cert_sha1 TEXT, apk_size INT, risk_score INT, risk_category TEXT, virus_name CHAR(200), upload INT, deep_scan INT, version_code INT,version_name TEXT,summary_zh CHAR(400), summary_en CHAR(400), category_zh CHAR(100), category_en CHAR(100), deep_scan_finished INT,source TEXT,vect TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS table_extra_info_stat (_id INTEGER PRIMARY KEY AUTOINCREMENT, stat_field CHAR(50) UNIQUE, stat_value TEXT )");
   }
}
