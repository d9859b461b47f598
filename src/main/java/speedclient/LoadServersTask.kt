/*
 * A suspend function object run in a coroutine: it calls the blocking loader and then either
 * passes the response to the callback or ends the test.
 */
package speedclient

import app.wifi.ServerCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the server list off the main thread and hands it to the callback, or logs the failure. */
class LoadServersTask(val loader: ServerListLoader, val callback: ServerCallback) : suspend (CoroutineScope) -> Unit {

    /**
     * Takes a continuation and drops it, so callers with that signature can build the task.
     */
    constructor(loader: ServerListLoader, callback: ServerCallback, continuation: Continuation<*>?) :
        this(loader, callback)

    override suspend fun invoke(scope: CoroutineScope) {
        val response = try {
            loader.load()
        } catch (e: Exception) {
            ServerCallback.logError(e.toString())
            // postValue works from a background thread; with no server list there is nothing to
            // test, so the test stops.
            callback.viewModel.isTesting.postValue(false)
            return
        }
        callback.onServersLoaded(response)
    }
}
