// Stand-in for okio's OutputStreamSink (internal to okio, so not callable from here), which the okio helpers merged
// into app.util2.UtilsKt name c_2: a Sink that writes to an OutputStream and checks its Timeout before each write.
package ib

import java.io.OutputStream
import okio.Buffer
import okio.Sink
import okio.Timeout

class c_2(private val out: OutputStream, private val timeout: Timeout) : Sink {
	override fun write(source: Buffer, byteCount: Long) {
		// The timeout is checked once for the whole byteCount, while okio's OutputStreamSink
		// checks it before each segment it writes.
		timeout.throwIfReached()
		out.write(source.readByteArray(byteCount))
	}

	override fun flush() = out.flush()

	override fun timeout(): Timeout = timeout

	override fun close() = out.close()
}
