/*
 * Subclasses print as their simple class name and hash by it.
 */
package app.util

abstract class NamedObject {
    final override fun hashCode(): Int {
        return toString().hashCode()
    }

    final override fun toString(): String {
        return javaClass.kotlin.simpleName!!
    }
}
