// Stand-ins for internal classes of kotlinx-serialization-json (not callable from outside that library and not in this
// build) that the JSON helper encodeValue merged into app.util2.UtilsKt names: the writer (q_2), the composers
// (h_2 plain, k_2 pretty-printing) and the write modes (e0_2). No app code reaches them.
package fb

interface q_2

open class h_2(@JvmField val writer: q_2)

class k_2(writer: q_2, @JvmField val json: eb.c_2) : h_2(writer)

enum class e0_2 {
	OBJ, LIST, MAP, POLY_OBJ;

	object h {
		fun c(): Int = e0_2.entries.size
	}
}
