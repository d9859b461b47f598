package app.ads

import app.network.OnceSupplier
import app.network.ReachabilityCheckRunner
import kotlinx.coroutines.CoroutineScope

/**
 * The ad-blocker check, launched once while online: tries the known ad domains and posts whether
 * an ad blocker was detected, i.e. whether most of them (more than half) could not be reached.
 */
class StartupWorkTask(private val viewModel: ScanViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val unreachablePercent = ReachabilityCheckRunner().run()
        viewModel.selectedFeatures.value = OnceSupplier(unreachablePercent > 50f)
    }
}
