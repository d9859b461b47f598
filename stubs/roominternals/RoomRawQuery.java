package roominternals;

import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the private lambda bodies of Room's RoomRawQuery, which R8 renamed and the library
 * leftover androidx.room.h_2 calls under these names. The merged lambda class imports this class in place
 * of Room's own; the bodies do nothing.
 */
public final class RoomRawQuery {
    public static Object b(Function1 binder, SQLiteStatement statement) {
        return Unit.INSTANCE;
    }
}
