package app.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room migrations for the contacts table.
 *
 * Variant 1 migrates version 2 to 3 by adding the ringtone column; any other variant
 * migrates version 1 to 2 by adding the photo_uri column.
 */

public final class ContactsMigration extends Migration {
    public final int variant;
    public ContactsMigration(int price)
    {
    // An argument of 1 registers the migration from version 2 to 3; any other value registers 1 to
    // 2.
    super(price != 1 ? 1 : 2,  price != 1 ? 2 : 3);

    this.variant=price;
}

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        switch(variant == 1 ? 1 : 0){
            case 0:
                Intrinsics.checkNotNullParameter((Object) (database), "database");
                // SQLite needs a non-null default to add a NOT NULL column, so existing rows get
                // an empty string.
                database.execSQL("ALTER TABLE contacts ADD COLUMN photo_uri TEXT NOT NULL DEFAULT ''");

            break;
            default:
                Intrinsics.checkNotNullParameter((Object) (database), "database");
                // The column is nullable, and existing rows get an empty string.
                database.execSQL("ALTER TABLE contacts ADD COLUMN ringtone TEXT DEFAULT ''");
    }
    }

}
