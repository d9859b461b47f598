/*
 * Looks up the activity-scoped ScanViewModel at construction, so the activity must be a
 * FragmentActivity or the cast throws. preload then sets rewardEvent on the UI thread, where
 * LiveData.setValue must run, so any thread may call it.
 */
package app.memory

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ads.ScanViewModel
import app.network.OnceSupplier

/**
 * Loads the native ad of the device and memory info screens ahead of time, through the activity's
 * ScanViewModel (its rewardEvent asks MainActivity to load a native ad).
 */
class MemoryManager(private val activity: Activity) {
    private val viewModel = ViewModelProvider(activity as FragmentActivity)[ScanViewModel::class.java]

    fun preload() {
        activity.runOnUiThread { viewModel.rewardEvent.value = OnceSupplier(true) }
    }
}
