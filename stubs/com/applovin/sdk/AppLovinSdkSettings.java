// Stand-in for the AppLovin MAX ad SDK, com.applovin.sdk.AppLovinSdkSettings, used in place of the real SDK here.
package com.applovin.sdk;

public final class AppLovinSdkSettings {
    private boolean creativeDebuggerEnabled;

    /**
     * The flag is stored but never read here, while the AppLovin SDK uses it to offer its creative
     * debugger.
     */
    public void setCreativeDebuggerEnabled(boolean enabled) {
        creativeDebuggerEnabled = enabled;
    }
}
