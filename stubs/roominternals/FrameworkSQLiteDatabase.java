package roominternals;

import kotlin.Unit;

/**
 * Stand-in for the private lambda bodies of Room's FrameworkSQLiteDatabase (androidx.sqlite), which R8
 * renamed and the library leftover androidx.room.m_2 calls under these names. The merged lambda class imports
 * this class in place of Room's own; the bodies do nothing.
 */
public final class FrameworkSQLiteDatabase {
    public static Object d() {
        return Unit.INSTANCE;
    }

    public static Object h() {
        return Unit.INSTANCE;
    }
}
