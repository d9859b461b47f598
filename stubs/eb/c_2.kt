// Stand-in for kotlinx-serialization-json's Json format (the JSON module is not in this build), which the JSON helpers
// merged into app.util2.UtilsKt name c_2 and read as `a.e` (its configuration's prettyPrint flag).
package eb

open class c_2(@JvmField val a: Configuration = Configuration()) {
	class Configuration(@JvmField val e: Boolean = false)
}
