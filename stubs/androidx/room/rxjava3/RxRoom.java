package androidx.room.rxjava3;

import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for room-rxjava3's RxRoom (not in the build), whose private lambda bodies, renamed by
 * R8, the library leftover androidx.room.i_2 calls as a and b; they do nothing.
 */
public final class RxRoom {
    public static Object a(RoomDatabase database, boolean inTransaction, boolean isReadOnly, Function1 block) {
        return Unit.INSTANCE;
    }

    public static Object b(RoomDatabase database, boolean inTransaction, boolean isReadOnly, Function1 block) {
        return Unit.INSTANCE;
    }
}
