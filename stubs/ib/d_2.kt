// Stand-in for okio's InputStreamSource (internal to okio, so not callable from here), which the okio helpers merged
// into app.util2.UtilsKt name d_2: a Source that reads from an InputStream and checks its Timeout before each read.
package ib

import java.io.InputStream
import okio.Buffer
import okio.Source
import okio.Timeout

class d_2(private val input: InputStream, private val timeout: Timeout) : Source {
	override fun read(sink: Buffer, byteCount: Long): Long {
		if (byteCount == 0L) return 0L
		timeout.throwIfReached()
		// A negative byteCount fails here with NegativeArraySizeException, where okio's
		// InputStreamSource throws IllegalArgumentException before reading.
		val bytes = ByteArray(minOf(byteCount, 8192L).toInt())
		val read = input.read(bytes)
		if (read == -1) return -1L
		sink.write(bytes, 0, read)
		return read.toLong()
	}

	override fun timeout(): Timeout = timeout

	override fun close() = input.close()
}
