/*
 * Compares items by a chain of selector functions; each selector's values must be Comparable with
 * one another, or null.
 */
package comparators

/**
 * Orders items by the values its selectors give, the first selector first; a tie goes on to the
 * next one (as kotlin.comparisons.compareBy does).
 */
class ListComparator(private vararg val selectors: (Any?) -> Any?) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int {
        for (selector in selectors) {
            // compareValues puts null before any value. E.g. with selectors for name then size,
            // ("a", 2) against ("a", 5) ties on name and gives a negative result on size.
            val diff = compareValues(selector(a) as Comparable<Any>?, selector(b) as Comparable<Any>?)
            if (diff != 0) return diff
        }
        return 0
    }
}
