/*
 * Fetches and parses the server list synchronously over HttpURLConnection, so the caller's thread
 * blocks for up to the two 5-second timeouts.
 */
package speedclient

import com.modulbase.speedtest.models.STServer
import com.modulbase.speedtest.models.ServersResponse
import coroutines.ServerQuery
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Loads the server list for a query: GET speedtest-servers-static.php?tier=... on the configured
 * server, answered with {"servers":[{"url":"..."}, ...]}.
 */
class ServerListLoader(val query: ServerQuery) {

    fun load(): ServersResponse {
        // With no base URL set, the load fails at once with IOException, which LoadServersTask
        // catches and logs.
        val base = SpeedTestSettings.serverBaseUrl ?: throw IOException("No speed-test server is set")
        // Trailing slashes are trimmed, so a base with or without one yields a single slash before
        // the script name.
        val connection = URL("${base.trimEnd('/')}/speedtest-servers-static.php?tier=${query.tier}")
            .openConnection() as HttpURLConnection
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        try {
            if (connection.responseCode != 200) throw IOException("Server list answered ${connection.responseCode}")
            val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            val array = json.getJSONArray("servers")
            // optString gives an empty url for an entry without one instead of throwing, while a
            // missing "servers" array throws JSONException.
            return ServersResponse((0 until array.length()).map { STServer(array.getJSONObject(it).optString("url")) })
        } finally {
            // Runs on every path, the thrown ones included, so the connection is always
            // disconnected.
            connection.disconnect()
        }
    }
}
