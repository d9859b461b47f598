/*
 * Installed in a coroutine context under the CoroutineExceptionHandler key, it receives exceptions
 * that escape the test coroutine, logs them and clears isTesting.
 */
package speedclient

import app.wifi.ServerCallback
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Ends a failed test: logs the error and marks the test as no longer running. */
class TestErrorHandler(val config: TestConfig) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ServerCallback.logError(exception.toString())
        // postValue is used because the handler may run on any thread; a null listener or view
        // model skips the update.
        config.listener?.viewModel?.isTesting?.postValue(false)
    }
}
