package roominternals;

import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the private lambda bodies of Room's RxRoom (room-rxjava2, not in the build), which R8 renamed
 * and the library leftover androidx.room.i_2 calls under these names. The merged lambda class imports this
 * class in place of Room's own; the bodies do nothing.
 */
public final class RxRoom {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Object a(RoomDatabase database, boolean inTransaction, boolean isReadOnly, Function1 block) {
            return Unit.INSTANCE;
        }
    }
}
