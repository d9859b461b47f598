// Stand-in for Firebase Remote Config's internal ConfigContainer, com.google.firebase.remoteconfig.internal,
// which is not served here: the key-value pairs of one config source.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public final class ConfigContainer {
    /** The config values, key to value. */
    public final JSONObject b;

    public ConfigContainer(JSONObject configs) {
        this.b = configs;
    }
}
