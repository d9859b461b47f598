/*
 * A mutable builder with defaults, and a TestConfig that copies the builder's fields once, so
 * later changes to the builder do not reach a config already built.
 */
package speedclient

import app.wifi.ServerCallback

/** Collects the settings of one speed test: the server host and who hears about it. */
class TestConfigBuilder(@JvmField val host: String) {
    @JvmField
    var listener: ServerCallback? = null
    /**
     * Taken from SpeedTestSettings when the builder is created.
     */
    @JvmField
    var port: Int = SpeedTestSettings.testPort
    /**
     * 1 shl 20 is 1,048,576 bytes downloaded; 1 shl 19 below is 524,288 bytes uploaded.
     */
    @JvmField
    var downloadBytes: Int = 1 shl 20
    @JvmField
    var uploadBytes: Int = 1 shl 19
    @JvmField
    var pingCount: Int = 5
}

/** The settings of one speed test. */
class TestConfig(builder: TestConfigBuilder) {
    val host = builder.host
    val port = builder.port
    val listener = builder.listener
    val downloadBytes = builder.downloadBytes
    val uploadBytes = builder.uploadBytes
    val pingCount = builder.pingCount
}
