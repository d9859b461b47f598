/*
 * Runs one full load for the apps monitoring screen in a single synchronous call. It sets the
 * loading flag, reads all installed apps, drops every app for which isNative yields true, stores
 * the rest in the view model's state, publishes them, clears the flag and tells the fragment to
 * refresh.
 */
package appsmonitoring

import androidx.lifecycle.ViewModelProvider
import androidx.room.g_2
import com.utils.antivirustoolkit.ui.apps_monitoring.AppsMonitoringFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the installed apps off the main thread (a suspend block in its compiled two-argument
 * form): the apps that come with the system ("native") are left out; the rest go to the view
 * model, which publishes them, and the screen is told to refresh.
 */
class MonitoringLoader(val fragment: AppsMonitoringFragment, val completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val viewModel = fragment.viewModel
        // Posted rather than set, because this runs on a background thread.
        viewModel.loadingLiveData.postValue(true)
        val isNative = g_2(13)
        val apps = viewModel.listManager.loadApps().filterNot { isNative.invoke(it) as Boolean }
        viewModel.state.apps = apps
        viewModel.publish()
        viewModel.loadingLiveData.postValue(false)
        fragment.refreshApps()
        return Unit
    }
}
