/*
 * Suspending body that measures how many ad domains can be reached and turns the result into a
 * yes-or-no flag on the view model.
 */
package app.ads

import app.network.OnceSupplier
import app.network.ReachabilityCheckRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The ad-blocker check, launched once while online: tries the known ad domains and posts whether
 * an ad blocker was detected, i.e. whether most of them (more than half) could not be reached.
 * The connections run on the IO dispatcher (on the main thread each would fail); the result is
 * posted from the scope that launched the check.
 */
class StartupWorkTask(private val viewModel: ScanViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends here and returns ReachabilityCheckRunner's percentage once the IO
        // work has finished.
        val unreachablePercent = withContext(Dispatchers.IO) { ReachabilityCheckRunner().run() }
        // The comparison is strict, so exactly 50 posts false and 60 posts true.
        viewModel.selectedFeatures.value = OnceSupplier(unreachablePercent > 50f)
    }
}
