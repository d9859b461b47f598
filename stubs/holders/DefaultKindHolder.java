package holders;

import mapping.BrIdMap;

/**
 * Stand-in for a library singleton holder read by the library leftover
 * singleton.providers.SingletonProvider.
 */
public final class DefaultKindHolder {
    public static final BrIdMap VALUE = new BrIdMap();
}
