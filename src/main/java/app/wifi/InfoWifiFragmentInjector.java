package app.wifi;

/**
 * The fragment component's injector for the Wi-Fi info screen; the fragment's base casts its
 * component to it.
 */
public interface InfoWifiFragmentInjector {
}
