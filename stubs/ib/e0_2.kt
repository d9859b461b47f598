// Stand-in for okio's RealBufferedSink (internal to okio), which the okio helpers merged into app.util2.UtilsKt name
// e0_2: it is the buffered sink that okio's public Okio.buffer(Sink) gives.
package ib

import okio.BufferedSink
import okio.Okio
import okio.Sink

class e0_2(sink: Sink) : BufferedSink by Okio.buffer(sink)
