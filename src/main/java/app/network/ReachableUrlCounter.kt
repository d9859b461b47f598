/*
 * Checks every ad domain concurrently in the given scope and returns the unreachable share as a
 * percentage.
 */
package app.network

import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope

class ReachableUrlCounter {

    suspend fun count(scope: CoroutineScope): Float {
        val deferred = AdDomains.AD_DOMAINS.map { domain ->
            scope.async {
                UrlReachabilityCheck(domain).check()
            }
        }
        val unreachable = deferred.count { it.await() }
        // For example, 3 unreachable out of 12 gives 25.0.
        return unreachable * 100f / AdDomains.AD_DOMAINS.size
    }
}
