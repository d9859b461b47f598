package roominternals;

import kotlin.Unit;

/**
 * Stand-in for the private lambda bodies of Room's TriggerBasedInvalidationTracker, which R8 renamed and the
 * library leftover androidx.room.m_2 calls under these names. The merged lambda class imports this class in
 * place of Room's own; the bodies do nothing.
 */
public final class TriggerBasedInvalidationTracker {
    public static Object f() {
        return Unit.INSTANCE;
    }

    public static Object e() {
        return Unit.INSTANCE;
    }

    public static Object d() {
        return Unit.INSTANCE;
    }

    public static Object c() {
        return Unit.INSTANCE;
    }

    public static Object b() {
        return Unit.INSTANCE;
    }
}
