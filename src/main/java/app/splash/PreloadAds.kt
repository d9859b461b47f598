/*
 * A suspend function object that receives the scope. It preloads only while the fragment still has
 * an activity, so a splash that has already been detached starts no ad request.
 */
package app.splash

import app.memory.MemoryManager
import com.utils.antivirustoolkit.ui.splash.SplashFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the splash when it will open the device or memory info screen: asks for the native
 * ad that screen shows, so that it can be ready on arrival.
 */
class PreloadAds(private val fragment: SplashFragment, private val ad: MemoryManager) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.activity != null) ad.preload()
    }
}
