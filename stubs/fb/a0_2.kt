// Stand-in for kotlinx-serialization-json's internal StreamingJsonEncoder (not callable from outside that library and
// not in this build), which the JSON helper encodeValue merged into app.util2.UtilsKt names a0_2. No app code reaches
// it; it refuses to encode rather than write something that is not JSON.
package fb

import kotlinx.serialization.SerializationStrategy

class a0_2(
	@JvmField val composer: h_2,
	@JvmField val json: eb.c_2,
	@JvmField val mode: e0_2,
	@JvmField val modeReuseCache: Array<eb.q_2?>
) {
	fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T?) {
		// Always throws here, where kotlinx-serialization-json's StreamingJsonEncoder writes the
		// value's JSON to its composer.
		throw UnsupportedOperationException("JSON encoding is not part of this build")
	}
}
