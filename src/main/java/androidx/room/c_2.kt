/*
 * Routes one callback argument to one of many handlers, picked by the integer selector stored with
 * the target. invoke casts the target and the argument to the types that branch expects. It then
 * sets a view model's LiveData, sets a list adapter, navigates, or asks MainActivity for storage
 * permission. Selectors 14, 16, 18, 20, 22, 24, 26 and 30 share calibrationSensorResult, each
 * passing its own matcher and action modes. The odd selectors 15 through 27 publish the first
 * element of a reading list into a view model's sensorData, and any selector not listed falls to
 * the SuccessLastViewModel branch.
 */
package androidx.room

import accelcalibration.CalibrationAccelerometerViewModel
import accelerometer.SensorMatcher
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import callbacks.Callback
import com.utils.antivirustoolkit.data.file_manager.FileManagerFragment
import com.utils.antivirustoolkit.data.models.SensorModel
import com.utils.antivirustoolkit.ui.MainActivity
import com.utils.antivirustoolkit.ui.junk.details.JunkDetailsFragment
import com.utils.antivirustoolkit.ui.permissions.PermissionIntroAFragment
import com.utils.antivirustoolkit.ui.permissions.PermissionRequestFragment
import com.utils.antivirustoolkit.ui.sensor_calibration.SensorCalibrationFragment
import com.utils.antivirustoolkit.ui.sensor_calibration.accelerometer.CalibrationAccelerometerFragment
import com.utils.antivirustoolkit.ui.sensor_calibration.compass.CalibrationCompassFragment
import com.utils.antivirustoolkit.ui.sensor_calibration.gyroscope.CalibrationGyroscopeFragment
import com.utils.antivirustoolkit.ui.sensor_calibration.light.CalibrationLightFragment
import com.utils.antivirustoolkit.ui.sensor_calibration.pixel_screen.CalibrationPixelFragment
import com.utils.antivirustoolkit.ui.sensor_calibration.proximity.CalibrationProxomityFragment
import com.utils.antivirustoolkit.ui.sensor_calibration.step.CalibrationStepFragment
import com.utils.antivirustoolkit.ui.sensor_calibration.success.CalibrationSuccessFragment
import com.utils.antivirustoolkit.ui.sensor_calibration.touch_screen.CalibrationTouchScreenFragment
import app.calibration.CompassViewModel
import kotlin.Pair as InfoItem
import dialogs.AlertDialogHolder
import app.network.OnceSupplier
import filemanager.FileGroupAdapter
import models.FileDirItem
import calibration.CalibrationViewModel
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Callable
import junk.JunkAdapter
import lightcalibration.LightCalibrationViewModel as LightViewModel
import app.ads.ScanViewModel as MainViewModel
import observers.JunkDataObserver
import pixel.PixelViewModel
import proximitycalibration.ProximityViewModel
import sensorcalibration.SensorAdapter
import sensorcalibration.SensorCalibrationViewModel
import stepcalibration.StepViewModel
import sensor_calibration.success_last.ui.SuccessLastViewModel
import app.fileops.CalibrationActionLambda
import tasks.FileOpsTask
import app.utils.FileStorageUtils

// One-argument callback whose handler is chosen by the selector given at construction.
class c_2(
    val target: Any,
    val selector: Int,
) : Callback<Any?> {

    /**
     * The target and argument must have the types this selector expects, or the casts throw
     * ClassCastException. Every selector returns Unit.
     */
    override fun invoke(o: Any?): Any {
        // unit is returned by every branch, including the calibration branches, which pass it to
        // calibrationSensorResult and return what it hands back.
        val unit = Unit
        val b = target
        when (selector) {
            5 -> {
                val b0 = b as FileOpsTask
                // Selector 5: true runs processPath on each item's path with the task's context
                // and a null third argument, while false only reads FileOpsTask.mode and touches
                // no item.
                if (o as Boolean) {
                    for (a in b0.items as ArrayList<FileDirItem>) {
                        val a2 = a.path
                        FileStorageUtils.processPath(b0.context, a2, null)
                    }
                } else {
                    val v = FileOpsTask.mode
                }
                return unit
            }
            6 -> {
                val e = b as AlertDialogHolder
                val dialog = o as AlertDialog
                // Selector 6 stores the dialog it receives on the holder, replacing whatever the
                // holder held before.
                e.dialog = dialog
                return unit
            }
            7 -> {
                val fragment = b as FileManagerFragment
                val map = o as HashMap<*, *>
                // Selector 7 turns each map entry into a pair of its key and the size of its list,
                // so an entry of "img" with three files gives ("img", 3). A value that is not an
                // ArrayList throws, and the pairs follow HashMap iteration order, which is
                // unspecified.
                val list = ArrayList<InfoItem<*, *>>()
                for (entry in map.entries) {
                    val key = entry.key
                    val integer = (entry.value as ArrayList<*>).size
                    list.add(InfoItem(key, integer))
                }
                val e = FileGroupAdapter(list, fragment)
                fragment.binding.list.adapter = e
                return unit
            }
            8 -> {
                val controller = b as NavController
                val booleanValue = o as Boolean
                // Selector 8 navigates only on true; false leaves the current destination
                // unchanged.
                if (booleanValue) {
                    controller.navigate(com.utils.antivirustoolkit.R.id.antivirusFragment)
                }
                return unit
            }
            9 -> {
                val fragment = b as JunkDetailsFragment
                val map = o as HashMap<*, *>
                val activity = fragment.requireActivity()
                val i1 = fragment.type
                // Selector 9 takes the list stored under the fragment's type key; a missing key
                // yields null, and the cast to ArrayList then throws.
                val o1 = map[i1]
                val list = o1 as ArrayList<*>
                val g = g_2(18)
                fragment.adapter = JunkAdapter(activity, list, g)
                // The adapter is stored on the fragment first, so the observer and the list share
                // that one instance.
                fragment.adapter.registerAdapterDataObserver(JunkDataObserver(fragment))
                fragment.binding.list.adapter = fragment.adapter
                return unit
            }
            10 -> {
                // The policy dialog's answer on the permission intro A (11: on the permission
                // request screen): once agreed, storage access is asked for.
                val fragment = b as PermissionIntroAFragment
                val booleanValue = o as Boolean
                if (booleanValue) {
                    // A detached fragment returns a null activity, and the cast to MainActivity
                    // then throws.
                    val activity = fragment.getActivity() as MainActivity
                    activity.requestStoragePermission()
                }
                return unit
            }
            11 -> {
                val fragment = b as PermissionRequestFragment
                val booleanValue = o as Boolean
                if (booleanValue) {
                    val activity = fragment.getActivity() as MainActivity
                    activity.requestStoragePermission()
                }
                return unit
            }
            12 -> {
                val fragment = b as SensorCalibrationFragment
                val list = o as List<*>
                val g = SensorAdapter(list, fragment)
                fragment.binding.list.adapter = g
                // i stays 1, the state that hides the empty view, unless an uncalibrated sensor is
                // found or the view model's list is null.
                var i = 1
                if (fragment.forceCalibrate) {
                    // The forced click runs before the empty-state check.
                    // Only once: back from the first sensor shows the hub, whose view reads its
                    // arguments again.
                    fragment.forceCalibrate = false
                    fragment.requireArguments().putBoolean("forceCalibrate", false)
                    fragment.binding.nextButton.callOnClick()
                }
                val f = fragment.viewModel
                // The empty-state check reads the view model's current sensorList, not the list
                // passed in as the argument.
                val value = f.sensorList.value as List<SensorModel>?
                if (value != null) {
                    val list1 = java.util.ArrayList<SensorModel>()
                    for (o1 in value) {
                        val o2 = o1 as SensorModel
                        val o3 = o2
                        // isCalibrated != true counts a null flag as not calibrated, the same as
                        // false.
                        if (o2.isCalibrated != true) {
                            list1.add(o3)
                        }
                    }
                    // With three sensors of which one has isCalibrated false, list1 holds one
                    // entry, i becomes 0, and the empty view keeps its visibility.
                    if (!list1.isEmpty()) i = 0
                } else {
                    i = 0
                }
                // Hidden only when every sensor is already calibrated
                if (i != 0) {
                    // 8 is View.GONE.
                    fragment.binding.empty.visibility = 8
                }
                return unit
            }
            13 -> {
                val d = b as SensorCalibrationViewModel
                val list = o as List<*>?
                d.sensorList.value = list ?: emptyList<Any?>()
                return unit
            }
            14 -> {
                val fragment = b as CalibrationAccelerometerFragment
                // Selector 14 passes matcher mode 0 and action modes 4 and 5. Each sensor selector
                // below passes the next matcher mode and the next pair of action modes, such as
                // compass with 1, 6 and 7; the last argument is always 1.
                return calibrationSensorResult(fragment, { fragment.mainViewModel }, o as OnceSupplier<*>, 0, 4, 5, 1, unit)
            }
            15 -> {
                val g = b as CalibrationAccelerometerViewModel
                val list = o as List<*>
                // Only the first reading is published, and an empty list throws
                // IndexOutOfBoundsException.
                g.sensorData.value = list[0]
                return unit
            }
            16 -> {
                val fragment = b as CalibrationCompassFragment
                return calibrationSensorResult(fragment, { fragment.mainViewModel }, o as OnceSupplier<*>, 1, 6, 7, 1, unit)
            }
            17 -> {
                val e = b as CompassViewModel
                val list = o as List<*>
                e.sensorData.value = list[0]
                return unit
            }
            18 -> {
                val fragment = b as CalibrationGyroscopeFragment
                return calibrationSensorResult(fragment, { fragment.mainViewModel }, o as OnceSupplier<*>, 2, 8, 9, 1, unit)
            }
            19 -> {
                val f = b as CalibrationViewModel
                val list = o as List<*>
                f.sensorData.value = list[0]
                return unit
            }
            20 -> {
                val fragment = b as CalibrationLightFragment
                return calibrationSensorResult(fragment, { fragment.mainViewModel }, o as OnceSupplier<*>, 3, 10, 11, 1, unit)
            }
            21 -> {
                val f = b as LightViewModel
                val list = o as List<*>
                f.sensorData.value = list[0]
                return unit
            }
            22 -> {
                val fragment = b as CalibrationPixelFragment
                return calibrationSensorResult(fragment, { fragment.mainViewModel }, o as OnceSupplier<*>, 4, 12, 13, 1, unit)
            }
            23 -> {
                val e = b as PixelViewModel
                val list = o as List<*>
                e.sensorData.value = list[0]
                return unit
            }
            24 -> {
                val fragment = b as CalibrationProxomityFragment
                return calibrationSensorResult(fragment, { fragment.mainViewModel }, o as OnceSupplier<*>, 5, 14, 15, 1, unit)
            }
            25 -> {
                val d = b as ProximityViewModel
                val list = o as List<*>
                d.sensorData.value = list[0]
                return unit
            }
            26 -> {
                val fragment = b as CalibrationStepFragment
                return calibrationSensorResult(fragment, { fragment.mainViewModel }, o as OnceSupplier<*>, 6, 16, 17, 1, unit)
            }
            27 -> {
                val e = b as StepViewModel
                val list = o as List<*>
                e.sensorData.value = list[0]
                return unit
            }
            30 -> {
                val fragment = b as CalibrationTouchScreenFragment
                // Selector 30 sits out of numeric order, but when matches branches by value, so
                // the placement changes nothing.
                return calibrationSensorResult(fragment, { fragment.mainViewModel }, o as OnceSupplier<*>, 7, 18, 19, 1, unit)
            }
            28 -> {
                val fragment = b as CalibrationSuccessFragment
                // Selector 28 takes a nullable pair, which is handed to setNativeAd when present.
                val i1 = o as InfoItem<*, *>?
                val h = fragment.binding
                // When the view already holds a native ad, nothing changes, and no reward event is
                // posted.
                if (!h.nativeAdView.hasNativeAd()) {
                    val h1 = fragment.binding
                    // With a pair, the container is shown, the ad is set and selectedItemId is
                    // cleared; with null, the container is hidden.
                    if (!h1.nativeAdView.hasNativeAd() && i1 != null) {
                        val h2 = fragment.binding
                        // 0 is View.VISIBLE.
                        h2.adContainer.visibility = 0
                        val h3 = fragment.binding
                        h3.nativeAdView.setNativeAd(i1)
                        val g = fragment.mainViewModel
                        g.selectedItemId.value = null
                    } else {
                        val h2 = fragment.binding
                        if (!h2.nativeAdView.hasNativeAd()) {
                            val h3 = fragment.binding
                            h3.adContainer.visibility = 8
                        }
                    }
                    val g = fragment.mainViewModel
                    // The cast to MutableLiveData is unchecked. After either inner branch, a
                    // OnceSupplier wrapping true is posted to rewardEvent.
                    val data: MutableLiveData<OnceSupplier<Boolean>> = g.rewardEvent as MutableLiveData<OnceSupplier<Boolean>>
                    val b1 = true
                    data.value = OnceSupplier<Boolean>(b1)
                }
                return unit
            }
            else -> {
                // Handles selector 29 and any selector not listed above. It publishes only the
                // sensors whose isCalibrated is not true, so A true, B false and C null give B and
                // C.
                val g = b as SuccessLastViewModel
                val list = o as List<SensorModel>
                val a2 = g.liveData
                val list1 = java.util.ArrayList<SensorModel>()
                for (o1 in list) {
                    val o2 = o1 as SensorModel
                    val o3 = o2
                    if (o2.isCalibrated != true) {
                        list1.add(o3)
                    }
                }
                a2.value = list1
                return unit
            }
        }
    }

    // Moves a freshly calibrated sensor into the calibrated list and runs the follow-up action,
    // routed through the extra step on the first few results or every third one.
    private fun calibrationSensorResult(
        fragment: Fragment,
        mainViewModel: () -> MainViewModel,
        event: OnceSupplier<*>,
        matcherMode: Int,
        actionMode: Int,
        adActionMode: Int,
        i: Int,
        unit: Unit,
    ): Unit {
        // A null result from take() skips all the work, and the helper only returns unit.
        val model = event.take() as SensorModel?
        if (model != null) {
            val g = mainViewModel()
            // The sensor is added to the scanProgress list in place. The LiveData value is not set
            // again, so this step alone does not notify observers.
            val value = g.scanProgress.value as MutableList<SensorModel>?
            value?.add(model)
            val g1 = mainViewModel()
            val value1 = g1.scanError.value as MutableCollection<SensorModel>?
            if (value1 != null) {
                // Every scanError entry the matcher accepts for this mode is removed; a null
                // scanError list skips the removal.
                val matcher = SensorMatcher(model, matcherMode)
                value1.removeIf { matcher.invoke(it) as Boolean }
            }
            // The action is built before the sizes are read, and the sizes are read after the add
            // and the removal, with a null list counting as 0.
            val action = CalibrationActionLambda(actionMode, fragment, model)
            val g2 = mainViewModel()
            val value2 = g2.scanProgress.value as List<*>?
            val size = value2?.size ?: 0
            val g3 = mainViewModel()
            val value3 = g3.scanError.value as List<*>?
            val i1 = value3?.size ?: 0
            // && binds tighter than ||. Since i is 1 from every caller, the extra step runs when
            // scanProgress holds 1 to 3 entries with scanError empty, or when its size is a
            // multiple of 3. So size 2 with no errors takes the extra step, size 2 with one error
            // runs the plain action, and size 6 always takes the extra step; size 0, reachable
            // only when scanProgress is null, also takes it.
            if ((if (1 <= size && size < 4) i else 0) != 0 && i1 == 0 || size % 3 == 0) {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so the extra step fails before running.
                fragment.requireActivity()
                // The extra-step lambda receives the plain action as its argument rather than the
                // sensor model.
                CalibrationActionLambda(adActionMode, fragment, action).invoke()
            } else {
                action.invoke()
            }
        }
        return unit
    }
}
