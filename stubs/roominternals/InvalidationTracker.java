package roominternals;

import kotlin.Unit;

/**
 * Stand-in for the private lambda bodies of Room's InvalidationTracker, which R8 renamed and the library
 * leftover androidx.room.e_2 calls under these names. The merged lambda class imports this class in place
 * of Room's own; the bodies do nothing.
 */
public final class InvalidationTracker {
    public static Object a(InvalidationTracker tracker) {
        return Unit.INSTANCE;
    }

    public static Object b(InvalidationTracker tracker) {
        return Unit.INSTANCE;
    }

    public static Object c(InvalidationTracker tracker) {
        return Unit.INSTANCE;
    }
}
