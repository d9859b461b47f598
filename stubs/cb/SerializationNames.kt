// kotlinx-serialization's public Decoder and Encoder (org.jetbrains.kotlinx:kotlinx-serialization-core, served) under
// the short names that the JSON helpers merged into app.util2.UtilsKt use.
package cb

typealias e_2 = kotlinx.serialization.encoding.Decoder

typealias f_2 = kotlinx.serialization.encoding.Encoder
