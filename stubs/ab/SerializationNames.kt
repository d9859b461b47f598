// kotlinx-serialization's public SerializationStrategy (kotlinx-serialization-core, served) under the short name that
// the JSON helpers merged into app.util2.UtilsKt use.
package ab

typealias c_2<T> = kotlinx.serialization.SerializationStrategy<T>
