/*
 * Records the WIFI_INFO section through the speed-test view model's repository and waits until
 * that flow completes. It is packaged as a function of scope and continuation that a coroutine
 * builder can start directly.
 */
package wifi

import app.wifi.SpeedTestViewModel
import com.utils.antivirustoolkit.data.models.AppSectionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Records the WIFI_INFO section in the repository, as the device screen does for its own. It is the
 * compiled form of a suspend block: invoke(scope, continuation) runs it and resumes the
 * continuation when done.
 */
class WifiInfoLoader(val viewModel: SpeedTestViewModel) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * The continuation passed here is not kept, so this builds the same loader as the primary
     * constructor.
     */
    constructor(viewModel: SpeedTestViewModel, continuation: Continuation<*>?) : this(viewModel)

    /**
     * The scope is unused. The call runs record on the calling thread and returns either its
     * result or the suspension marker, in which case the continuation is resumed later.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::record.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun record() {
        // collect with no action runs the flow to its end and drops every value.
        viewModel.repository.fetchSections(AppSectionModel("WIFI_INFO", 0, 0L, 0L)).collect()
    }
}
