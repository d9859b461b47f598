package io.bidmachine.ads.networks.nast;

/**
 * Stand-in for the BidMachine ad SDK (not served): the params readers called by the library leftover
 * app.json.adapters.MultiTypeAdapter; they read nothing.
 */
public final class NastParams {
    public static Object a(Object value) {
        return null;
    }

    public static Object b(Object value) {
        return null;
    }
}
