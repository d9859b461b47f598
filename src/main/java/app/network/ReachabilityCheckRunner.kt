package app.network

import kotlinx.coroutines.coroutineScope

/**
 * Runs a list of network reachability checks.
 */
class ReachabilityCheckRunner {

    /**
     * Checks every domain in parallel.
     *
     * @return the percentage of domains that could not be reached
     */
    suspend fun run(): Float = coroutineScope {
        // Each domain check is launched in this scope.
        ReachableUrlCounter().count(this)
    }
}
