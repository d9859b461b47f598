/*
 * Ignores the value it receives, runs action, and drops whatever action returns.
 */
package app.common

/** Hands a zero-argument action to a callback that passes one value; kind only tells the call sites apart. */
class InvokeWrapper(private val action: () -> Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        action.invoke()
    }
}
