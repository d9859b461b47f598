package roominternals;

import kotlin.Unit;

/**
 * Stand-in for the private lambda bodies of Room's BaseRoomConnectionManager.DriverWrapper, which R8 renamed
 * and the library leftover androidx.room.d_2 calls under these names. The merged lambda class imports this
 * class in place of Room's own; the bodies do nothing.
 */
public final class BaseRoomConnectionManager {
    public static final class DriverWrapper {
        public static Object a(BaseRoomConnectionManager manager, DriverWrapper driver, String fileName) {
            return Unit.INSTANCE;
        }
    }
}
