package app.network

import app.core.NullChecks

/**
 * Runs a list of network reachability checks.
 */
class ReachabilityCheckRunner {

    /**
     * Checks every domain in parallel.
     *
     * @return the percentage of domains that could not be reached
     */
    suspend fun run(): Float = NullChecks.withScope {
        // Each domain check is launched in this scope.
        ReachableUrlCounter().count(this)
    }
}
