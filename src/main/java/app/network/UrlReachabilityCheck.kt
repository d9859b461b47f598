/*
 * Sends one GET request to a URL and reports whether the URL counts as unreachable.
 */
package app.network

import java.net.HttpURLConnection
import java.net.URL

class UrlReachabilityCheck(val url: String) {

    // True when the request fails or answers outside 200..404.
    suspend fun check(): Boolean {
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.requestMethod = "GET"
            connection.connect()
            // Statuses 200 through 404 count as reached, so 404 gives false and 500 gives true.
            val unreachable = connection.responseCode !in 200..404
            connection.disconnect()
            unreachable
        } catch (_: Exception) {
            // Any exception, such as a five-second timeout, counts as unreachable.
            true
        }
    }
}
