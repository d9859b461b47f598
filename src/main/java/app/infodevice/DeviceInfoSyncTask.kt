/*
 * Wraps a suspend block that, given a coroutine scope, fetches the device-info sections from the
 * view model's repository and drains the returned flow.
 */
package app.infodevice

import kotlinx.coroutines.flow.collect
import com.utils.antivirustoolkit.data.models.AppSectionModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DeviceInfoSyncTask(val viewModel: InfoViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the screen launches: a suspend block built with its (unused) continuation. */
    constructor(viewModel: InfoViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Calling collect with no action runs the flow to completion and discards every emitted value.
     */
    suspend fun run() {
        (
            viewModel.repository.fetchSections(
                AppSectionModel("DEVICE_INFO", 0, 0L, 0L)
            )
        ).collect()
    }
}
