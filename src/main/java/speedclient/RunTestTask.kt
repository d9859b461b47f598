/*
 * Opens one socket, runs the ping, download and upload phases on it in that order, and posts each
 * phase's figures as soon as that phase ends. use closes the socket both on a normal finish and on
 * an exception. If an exception is thrown, it leaves invoke with isTesting still set.
 */
package speedclient

import kotlinx.coroutines.CoroutineScope
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * Runs one speed test against config.host:config.port over the speed-test server's line protocol
 * ("PING t" -> "PONG t", "DOWNLOAD n" -> n bytes, "UPLOAD n" + n bytes -> "OK n"), then posts ping,
 * jitter, download and upload (Mbit/s, two decimals) to the listener's view model. The dial follows
 * each phase through speedUpdate (type 1 download, 2 upload) and pingUpdate.
 */
class RunTestTask(val config: TestConfig) : suspend (CoroutineScope) -> Unit {

    constructor(config: TestConfig, continuation: Continuation<*>?) : this(config)

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = config.listener?.viewModel
        Socket().use { socket ->
            socket.connect(InetSocketAddress(config.host, config.port), 5000)
            socket.soTimeout = 10000
            // ISO-8859-1 maps each byte to exactly one char, so counting the chars read counts the
            // bytes received.
            val input = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.ISO_8859_1))
            val output = socket.getOutputStream()

            // Each ping is the round trip in milliseconds from sending PING to reading one reply
            // line; the reply's text is not checked.
            val pings = (1..config.pingCount).map {
                val start = System.nanoTime()
                output.line("PING $start")
                input.readLine()
                (System.nanoTime() - start) / 1_000_000.0
            }
            // Ping is the best round trip: 40.0, 35.0 and 38.0 ms give 35.0. With a pingCount of 0
            // it is 0.0.
            val ping = pings.minOrNull() ?: 0.0
            // Jitter is the mean change between consecutive pings: 40, 35 and 38 give (5 + 3) / 2
            // = 4.0. With fewer than two pings, average() is NaN and the value becomes 0.0.
            val jitter = pings.zipWithNext { a, b -> Math.abs(b - a) }.average().takeIf { !it.isNaN() } ?: 0.0
            // The dial gets whole milliseconds, truncated.
            viewModel?.pingUpdate?.postValue(ping.toInt())
            viewModel?.pingSpeed?.postValue(format(ping))
            viewModel?.jitterSpeed?.postValue(format(jitter))

            var start = System.nanoTime()
            output.line("DOWNLOAD ${config.downloadBytes}")
            val buffer = CharArray(8192)
            var received = 0
            // Each read asks for no more than the bytes still expected, so nothing past the
            // payload is taken from the stream. A closed stream ends the loop early, and the speed
            // then uses the bytes actually received.
            while (received < config.downloadBytes) {
                val read = input.read(buffer, 0, minOf(buffer.size, config.downloadBytes - received))
                if (read < 0) break
                received += read
            }
            // The elapsed time includes sending the request line and waiting for the first byte.
            val download = mbits(received, System.nanoTime() - start)
            viewModel?.speedUpdate?.postValue(Pair(1, download))
            viewModel?.downloadSpeed?.postValue(format(download))

            start = System.nanoTime()
            output.line("UPLOAD ${config.uploadBytes}")
            // The payload is uploadBytes zero bytes.
            output.write(ByteArray(config.uploadBytes))
            output.flush()
            // Waiting for the server's reply makes the timing cover the server receiving the data,
            // not only the local send buffer filling.
            input.readLine()
            val upload = mbits(config.uploadBytes, System.nanoTime() - start)
            viewModel?.speedUpdate?.postValue(Pair(2, upload))
            viewModel?.uploadSpeed?.postValue(format(upload))
            output.line("QUIT")
        }
        // Reached only when the socket block finishes normally.
        viewModel?.isTesting?.postValue(false)
    }

    private fun OutputStream.line(text: String) {
        write("$text\n".toByteArray(Charsets.ISO_8859_1))
        flush()
    }

    companion object {
        /**
         * Megabits per second: 1,048,576 bytes in 0.5 s give 8,388,608 / 1e6 / 0.5 ≈ 16.78. nanos
         * is raised to at least 1, so an elapsed time of zero cannot divide by zero.
         */
        fun mbits(bytes: Int, nanos: Long): Double = bytes * 8.0 / 1_000_000.0 / (maxOf(nanos, 1L) / 1e9)

        /**
         * Locale.US keeps the decimal point a dot: 16.777 becomes "16.78".
         */
        fun format(value: Double): String = String.format(Locale.US, "%.2f", value)
    }
}
