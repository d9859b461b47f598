// Stand-in for Firebase Remote Config's internal cache of one config source (activated values or in-app defaults),
// com.google.firebase.remoteconfig.internal.ConfigCacheClient, which is not served here. Nothing is ever stored.
package com.google.firebase.remoteconfig.internal;

public final class ConfigCacheClient {
    private ConfigContainer container;

    /** The cached container, or null while nothing is stored. */
    public ConfigContainer c() {
        return container;
    }
}
