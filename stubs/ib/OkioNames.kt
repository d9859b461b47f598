// Okio's public types (com.squareup.okio:okio, served) under the short names that the okio helpers merged into
// app.util2.UtilsKt use: Sink, Source, Timeout and AsyncTimeout.
package ib

typealias j0_2 = okio.Sink

typealias l0_2 = okio.Source

typealias o0_2 = okio.Timeout

typealias e_2 = okio.AsyncTimeout
