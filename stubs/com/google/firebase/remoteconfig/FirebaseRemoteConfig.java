// Stand-in for Firebase Remote Config, com.google.firebase.remoteconfig.FirebaseRemoteConfig, which is not served
// here. There is no server: a fetch activates nothing, so every key answers with the default that the code gives
// (the app sets no in-app defaults, so: false and "").
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    /** The get-parameter handler: activated values first, then in-app defaults. */
    public final ConfigGetParameterHandler g = new ConfigGetParameterHandler(new ConfigCacheClient(), new ConfigCacheClient());
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are kept but never read here, since nothing is fetched, while Firebase uses
        // the minimum interval to throttle fetches.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Nothing is fetched, so nothing new is activated: the task completes with false. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    public boolean getBoolean(String key) {
        return g.getBoolean(key);
    }

    public String getString(String key) {
        return g.getString(key);
    }
}
