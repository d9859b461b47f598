// Stand-in for okio's SocketAsyncTimeout (private to okio), which the okio helpers merged into app.util2.UtilsKt name
// k0_2: an AsyncTimeout that closes its socket when it times out.
package ib

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import okio.AsyncTimeout

class k0_2(private val socket: Socket) : AsyncTimeout() {
	override fun newTimeoutException(cause: IOException?): IOException {
		val exception = SocketTimeoutException("timeout")
		if (cause != null) exception.initCause(cause)
		return exception
	}

	override fun timedOut() {
		// Only an IOException from close is caught, and it is dropped silently. Okio's
		// SocketAsyncTimeout catches any Exception and logs a warning.
		try {
			socket.close()
		} catch (e: IOException) {
			// Already closed: nothing left to stop.
		}
	}
}
