/*
 * A one-argument function that passes the captured RoomDatabase and the argument to one of three
 * static RoomDatabase methods, chosen by the variant.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

import roominternals.RoomDatabase;

public final class f_2 implements Function1 {
    public final int a;
    public final RoomDatabase b;

    public f_2(RoomDatabase roomDatabase, int variant) {
        this.a = variant;
        this.b = roomDatabase;
    }

    @Override // ga.Callback
    public final Object invoke(Object object) {
        switch (this.a) {
            // Any variant other than 0 or 1 expects a DatabaseConfiguration, while those two
            // expect a SupportSQLiteDatabase. A wrong argument type fails with ClassCastException.
            default: {
                return RoomDatabase.a(this.b, (DatabaseConfiguration)object);
            }
            case 1: {
                return RoomDatabase.b(this.b, (SupportSQLiteDatabase)object);
            }
            case 0:
        }
        return RoomDatabase.c(this.b, (SupportSQLiteDatabase)object);
    }
}
