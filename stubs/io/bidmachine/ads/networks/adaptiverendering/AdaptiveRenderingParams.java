package io.bidmachine.ads.networks.adaptiverendering;

/**
 * Stand-in for the BidMachine ad SDK (not served): the params factories called by the library leftover
 * app.json.adapters.MultiTypeAdapter; they make nothing.
 */
public final class AdaptiveRenderingParams {
    public static Object a() {
        return null;
    }

    public static Object b() {
        return null;
    }

    public static Object c() {
        return null;
    }

    public static Object d() {
        return null;
    }

    public static Object e() {
        return null;
    }

    public static Object f() {
        return null;
    }

    public static Object g() {
        return null;
    }

    public static Object h() {
        return null;
    }

    public static Object i() {
        return null;
    }

    public static Object j() {
        return null;
    }

    public static Object k() {
        return null;
    }

    public static Object m() {
        return null;
    }

    public static Object o() {
        return null;
    }
}
