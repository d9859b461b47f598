/*
 * Runs one of several UI actions chosen by an integer kind, each casting the loosely typed target
 * and payload to what that branch needs. Kinds 0 to 3 serve the file manager. Kind 0 posts a
 * callback to the UI thread. Kinds 1 and 2 launch the system folder-tree picker under request
 * codes 1003 and 1002. Kind 3 opens a directory picker whose result feeds a CopyMoveLambda. Kinds
 * 4 to 19 come in pairs for each calibration fragment: the even kind picks the next screen from a
 * sensor's calibration state, and the odd kind shows an interstitial with a fragment-specific
 * InterstitialCallback tag.
 */
package app.fileops

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import app.filemanager.adapter.FileListAdapter
import app.ads.InterstitialCallback
import app.dialogs.DirectoryPickerDialog
import app.files.FileUtils
import app.utils.ContentUriUtils
import app.utils.PathUtils
import models.FileDirItem
import app.fileops.BaseActivity as BaseFileManagerActivity
import com.utils.antivirustoolkit.R
import com.utils.antivirustoolkit.data.models.SensorModel
import com.utils.antivirustoolkit.ui.sensor_calibration.accelerometer.CalibrationAccelerometerFragment
import com.utils.antivirustoolkit.ui.sensor_calibration.compass.CalibrationCompassFragment
import com.utils.antivirustoolkit.ui.sensor_calibration.gyroscope.CalibrationGyroscopeFragment
import com.utils.antivirustoolkit.ui.sensor_calibration.light.CalibrationLightFragment
import com.utils.antivirustoolkit.ui.sensor_calibration.pixel_screen.CalibrationPixelFragment
import com.utils.antivirustoolkit.ui.sensor_calibration.proximity.CalibrationProxomityFragment
import com.utils.antivirustoolkit.ui.sensor_calibration.step.CalibrationStepFragment
import com.utils.antivirustoolkit.ui.sensor_calibration.touch_screen.CalibrationTouchScreenFragment

/**
 * The caller must match target and payload to kind, because each branch casts them unchecked and a
 * mismatch throws ClassCastException when invoked; any kind outside 0 to 18, negative ones
 * included, falls to the touch-screen interstitial branch.
 */
class CalibrationActionLambda(
    val kind: Int,
    val target: Any,
    val payload: Any?,
) : () -> Unit {
    /**
     * Each branch ends in an explicit Unit so every arm of the when expression yields the declared
     * Unit result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Unit = when (kind) {
        // Wraps the Boolean callback in a TrueCallbackRunnable tagged 1 and runs it on the
        // activity's UI thread.
        0 -> {
            (target as Activity).runOnUiThread(
                TrueCallbackRunnable(1, payload as (Boolean) -> Unit)
            )
            Unit
        }

        1 -> {
            val activity = target as Activity
            val path = payload as String
            // The literal action string is the value of Intent.ACTION_OPEN_DOCUMENT_TREE.
            val intent = Intent("android.intent.action.OPEN_DOCUMENT_TREE")
            intent.putExtra("android.content.extra.SHOW_ADVANCED", true)
            // The document id is built as storage id, colon, relative path; for a storage id
            // "primary" and relative path "DCIM/Camera", the tree root is "primary:" and the
            // initial document "primary:DCIM/Camera".
            val storageId = PathUtils.getStorageId(activity, path)
            val relativePath = FileUtils.getRelativePath(activity, ContentUriUtils.getBasePath(activity, path), path)
            // Open the folder picker directly at the requested path
            val uri: Uri = DocumentsContract.buildDocumentUriUsingTree(
                DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "$storageId:"),
                "$storageId:$relativePath",
            )
            // This key is DocumentsContract.EXTRA_INITIAL_URI, so the picker can open at the
            // computed location rather than at its default.
            intent.putExtra("android.provider.extra.INITIAL_URI", uri)
            try {
                // The result handler must match request code 1003 to tell this launch from the
                // 1002 one in kind 2.
                activity.startActivityForResult(intent, 1003)
            } catch (e: Exception) {
                intent.type = "*/*"
                try {
                    activity.startActivityForResult(intent, 1003)
                } catch (notFound: ActivityNotFoundException) {
                    com.bumptech.glide.e_2.N(R.string.system_service_disabled, activity, 1)
                } catch (error: Exception) {
                    com.bumptech.glide.e_2.N(R.string.unknown_error_occurred, activity, 0)
                }
            }
            Unit
        }

        2 -> {
            // Unlike kind 1, this launch sets no initial URI and instead records the path on the
            // activity for use when the 1002 result arrives.
            val activity = target as BaseFileManagerActivity
            val path = payload as String
            val intent = Intent("android.intent.action.OPEN_DOCUMENT_TREE")
            intent.putExtra("android.content.extra.SHOW_ADVANCED", true)
            try {
                activity.startActivityForResult(intent, 1002)
                // Set only after startActivityForResult returns without throwing, so a failed
                // launch leaves pendingTreePath unchanged.
                activity.pendingTreePath = path
            } catch (e: Exception) {
                intent.type = "*/*"
                try {
                    activity.startActivityForResult(intent, 1002)
                    activity.pendingTreePath = path
                } catch (notFound: ActivityNotFoundException) {
                    com.bumptech.glide.e_2.N(R.string.system_service_disabled, activity, 1)
                } catch (error: Exception) {
                    com.bumptech.glide.e_2.N(R.string.unknown_error_occurred, activity, 0)
                }
            }
            Unit
        }

        // Starts a copy or move of the adapter's items by letting the user choose a destination
        // folder.
        3 -> {
            val adapter = target as FileListAdapter
            val callback = payload as () -> Unit
            val items = adapter.fileItems
            // An empty fileItems list throws here, since index 0 is read without a check.
            val firstItem = items[0]
            // The source folder comes from the first item's parent alone and is later compared
            // with the chosen destination.
            val sourcePath = FileUtils.getParentPath(firstItem.path)
            val activity = adapter.activity
            val config = com.bumptech.glide.f_2.h(activity)
            // The picked callback must receive a String destination, because CopyMoveLambda's
            // adapter mode casts its argument to String.
            val onPicked = CopyMoveLambda(adapter, firstItem, items, sourcePath, callback)
            DirectoryPickerDialog(activity, sourcePath, config.showHidden, onPicked)
            Unit
        }

        // If the sensor's isCalibrated is true, go to the result screen; null or false reads the
        // scanError list and navigates to its first sensor. A null list, or an empty one, where
        // firstOrNull()?.let yields null, reaches the elvis branch and navigates with null.
        4 -> {
            with(target as CalibrationAccelerometerFragment) {
                if ((payload as SensorModel).isCompleted == true) navigateToResult()
                else (mainViewModel.scanError.value as List<SensorModel>?)?.let {
                    it.firstOrNull()?.let { it1 -> navigateToSensor(it1) }
                } ?: navigateToSensor(null)
            }
            Unit
        }

        // Shows an interstitial; the payload is wrapped in InterstitialCallback with tag 1, and
        // each other fragment's odd kind uses its own tag, 2 through 8.
        5 -> {
            with(target as CalibrationAccelerometerFragment) {
                mainViewModel.showInterstitial(requireActivity(), InterstitialCallback(1, payload as () -> Unit))
            }
            Unit
        }

        // Same decision as kind 4, using this fragment's navigateBySensor.
        6 -> {
            with(target as CalibrationCompassFragment) {
                if ((payload as SensorModel).isCompleted == true) navigateToResult()
                else (mainViewModel.scanError.value as List<SensorModel>?)?.let {
                    it.firstOrNull()?.let { it1 -> navigateBySensor(it1) }
                } ?: navigateBySensor(null)
            }
            Unit
        }

        7 -> {
            with(target as CalibrationCompassFragment) {
                mainViewModel.showInterstitial(requireActivity(), InterstitialCallback(2, payload as () -> Unit))
            }
            Unit
        }

        // Same decision as kind 4 for the gyroscope fragment.
        8 -> {
            with(target as CalibrationGyroscopeFragment) {
                if ((payload as SensorModel).isCompleted == true) navigateToResult()
                else (mainViewModel.scanError.value as List<SensorModel>?)?.let {
                    it.firstOrNull()?.let { it1 -> navigateBySensor(it1) }
                } ?: navigateBySensor(null)
            }
            Unit
        }

        9 -> {
            with(target as CalibrationGyroscopeFragment) {
                mainViewModel.showInterstitial(requireActivity(), InterstitialCallback(3, payload as () -> Unit))
            }
            Unit
        }

        // Same decision as kind 4 for the light fragment.
        10 -> {
            with(target as CalibrationLightFragment) {
                if ((payload as SensorModel).isCompleted == true) navigateToResult()
                else (mainViewModel.scanError.value as List<SensorModel>?)?.let {
                    it.firstOrNull()?.let { it1 -> navigateBySensor(it1) }
                } ?: navigateBySensor(null)
            }
            Unit
        }

        11 -> {
            with(target as CalibrationLightFragment) {
                mainViewModel.showInterstitial(requireActivity(), InterstitialCallback(4, payload as () -> Unit))
            }
            Unit
        }

        // Same decision as kind 4 for the pixel fragment.
        12 -> {
            with(target as CalibrationPixelFragment) {
                if ((payload as SensorModel).isCompleted == true) navigateToResult()
                else (mainViewModel.scanError.value as List<SensorModel>?)?.let {
                    it.firstOrNull()?.let { it1 -> navigateBySensor(it1) }
                } ?: navigateBySensor(null)
            }
            Unit
        }

        13 -> {
            with(target as CalibrationPixelFragment) {
                mainViewModel.showInterstitial(requireActivity(), InterstitialCallback(5, payload as () -> Unit))
            }
            Unit
        }

        // Same decision as kind 4, using navigateToSensorCalibration.
        14 -> {
            with(target as CalibrationProxomityFragment) {
                if ((payload as SensorModel).isCompleted == true) navigateToResult()
                else (mainViewModel.scanError.value as List<SensorModel>?)?.let {
                    it.firstOrNull()?.let { it1 -> navigateToSensorCalibration(it1) }
                } ?: navigateToSensorCalibration(null)
            }
            Unit
        }

        15 -> {
            with(target as CalibrationProxomityFragment) {
                mainViewModel.showInterstitial(requireActivity(), InterstitialCallback(6, payload as () -> Unit))
            }
            Unit
        }

        // Same decision as kind 4 for the step fragment.
        16 -> {
            with(target as CalibrationStepFragment) {
                if ((payload as SensorModel).isCompleted == true) navigateToResult()
                else (mainViewModel.scanError.value as List<SensorModel>?)?.let {
                    it.firstOrNull()?.let { it1 -> navigateToSensorCalibration(it1) }
                } ?: navigateToSensorCalibration(null)
            }
            Unit
        }

        17 -> {
            with(target as CalibrationStepFragment) {
                mainViewModel.showInterstitial(requireActivity(), InterstitialCallback(7, payload as () -> Unit))
            }
            Unit
        }

        // Same decision as kind 4 for the touch-screen fragment.
        18 -> {
            with(target as CalibrationTouchScreenFragment) {
                if ((payload as SensorModel).isCompleted == true) navigateToResult()
                else (mainViewModel.scanError.value as List<SensorModel>?)?.let {
                    it.firstOrNull()?.let { it1 -> navigateBySensor(it1) }
                } ?: navigateBySensor(null)
            }
            Unit
        }

        else -> {
            // Reached by kind 19 and by every kind not listed above.
            with(target as CalibrationTouchScreenFragment) {
                mainViewModel.showInterstitial(requireActivity(), InterstitialCallback(8, payload as () -> Unit))
            }
            Unit
        }
    }
}

/** The calibration screens' name for a sensor model's isCalibrated. */
private val SensorModel.isCompleted: Boolean?
    get() = isCalibrated
