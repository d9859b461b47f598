// Stand-in for Firebase Remote Config's internal ConfigGetParameterHandler, com.google.firebase.remoteconfig.internal,
// which is not served here. A value comes from the activated configs, else from the in-app defaults, else it is the
// static default: false or "".
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public final class ConfigGetParameterHandler {
    /** Activated configs. */
    public final ConfigCacheClient c;
    /** In-app defaults. */
    public final ConfigCacheClient d;

    public ConfigGetParameterHandler(ConfigCacheClient activatedConfigsCache, ConfigCacheClient defaultConfigsCache) {
        this.c = activatedConfigsCache;
        this.d = defaultConfigsCache;
    }

    /** Tells the listeners that an activated value was read; there are none here. */
    public void a(ConfigContainer container, String key) {
    }

    private String value(String key) {
        for (ConfigCacheClient cache : new ConfigCacheClient[]{c, d}) {
            ConfigContainer container = cache.c();
            JSONObject configs = container != null ? container.b : null;
            if (configs != null && configs.has(key)) return configs.optString(key);
        }
        return null;
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        // A value that is not a true word gives false at once here, while Firebase moves on to the
        // in-app defaults unless the value reads as a false word.
        return value != null && value.matches("(?i)1|true|t|yes|y|on");
    }

    public String getString(String key) {
        String value = value(key);
        return value != null ? value : "";
    }
}
