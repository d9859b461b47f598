// Stand-in for the AppLovin MAX ad SDK, com.applovin.sdk.AppLovinSdkConfiguration, used in place of the real SDK here. It carries nothing.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
