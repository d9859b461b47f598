// Stand-in for okio's RealBufferedSource (internal to okio), which the okio helpers merged into app.util2.UtilsKt
// name f0_2: it is the buffered source that okio's public Okio.buffer(Source) gives.
package ib

import okio.BufferedSource
import okio.Okio
import okio.Source

class f0_2(source: Source) : BufferedSource by Okio.buffer(source)
