/*
 * Connects code that holds a suspend block as a plain Function2 to CoroutineScope.launch.
 */
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Starts a suspend block, given as its compiled two-argument form, in a scope. */
object CoroutineLauncher {

    /**
     * A null context or start means the default one. mask is the default-argument mask that
     * callers pass along; it is not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: Function2<*, *, *>,
        mask: Int = 3,
    ): Job {
        // This cast is unchecked. The block must take a CoroutineScope and a Continuation; only
        // being a Function2 is checked here.
        val task = block as Function2<CoroutineScope, Continuation<Any?>, Any?>
        return scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) {
            // The block gets the new coroutine's scope and its continuation. It may return a value
            // at once, or return the suspended marker and resume the continuation later.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> task.invoke(this, continuation) }
        }
    }
}
