package roominternals;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Unit;

/**
 * Stand-in for the private lambda bodies of Room's RoomDatabase, which R8 renamed and the library
 * leftover androidx.room.f_2 calls under these names. The merged lambda class imports this class in place
 * of Room's own; the bodies do nothing.
 */
public final class RoomDatabase {
    public static Object a(RoomDatabase database, DatabaseConfiguration configuration) {
        return Unit.INSTANCE;
    }

    public static Object b(RoomDatabase database, SupportSQLiteDatabase db) {
        return Unit.INSTANCE;
    }

    public static Object c(RoomDatabase database, SupportSQLiteDatabase db) {
        return Unit.INSTANCE;
    }
}
