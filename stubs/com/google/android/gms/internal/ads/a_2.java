package com.google.android.gms.internal.ads;

/**
 * Stand-in for an R8-outlined string helper kept under this name, called by the library leftover
 * app.json.adapters.MultiTypeAdapter: the prefix followed by the builder's text.
 */
public final class a_2 {
    public static String i(String prefix, StringBuilder builder) {
        return prefix + ((Object) builder);
    }
}
