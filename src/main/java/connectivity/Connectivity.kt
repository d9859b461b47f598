/*
 * Two Context extensions that read the current network state from the system's connectivity and
 * Wi-Fi services.
 */
package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager

/** True when the active network is connected through Wi-Fi. */
fun Context.isConnected(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network there are no capabilities, and the answer is false.
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
}

/** The name (SSID) of the connected Wi-Fi network, without the quotes the system adds. */
@Suppress("DEPRECATION")
fun Context.wanName(): String {
    val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    // Quotes are removed only when both ends have one, so a quoted Home becomes Home. A null info
    // or SSID gives an empty string.
    return wifiManager.connectionInfo?.ssid?.removeSurrounding("\"") ?: ""
}
