/*
 * Reads both settings from system properties on every access, so a property set later takes effect
 * on the next load or test.
 */
package speedclient

/**
 * Where the speed-test servers are. The server list comes from `<speedtest.server>` +
 * "speedtest-servers-static.php"; the test itself talks to the chosen server's host on port
 * `speedtest.port` (8080 when unset). Both are Java system properties; with no speedtest.server
 * set there is no server and a test ends with an error.
 */
object SpeedTestSettings {
    const val SERVER_PROPERTY = "speedtest.server"
    const val PORT_PROPERTY = "speedtest.port"

    val serverBaseUrl: String?
        get() = System.getProperty(SERVER_PROPERTY)

    /**
     * A value that is not a whole number, such as "80a", falls back to 8080 just like an unset
     * one.
     */
    val testPort: Int
        get() = System.getProperty(PORT_PROPERTY)?.toIntOrNull() ?: 8080
}
