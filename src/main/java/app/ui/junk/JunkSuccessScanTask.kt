/*
 * invoke returns Unit at once, never COROUTINE_SUSPENDED, so a coroutine started with this block
 * completes synchronously on its first run.
 */
package app.ui.junk

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The suspend block that the junk success screen starts in its view model's scope, in its compiled
 * two-argument form. The cleaning itself is done by the activity; this block has nothing left to
 * do and completes at once.
 */
class JunkSuccessScanTask(val viewModel: StorageViewModel, val completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = Unit
}
