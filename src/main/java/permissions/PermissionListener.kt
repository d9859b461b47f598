/*
 * Gives fragments a default handler for permission-row taps, chosen by PermissionType. The
 * fragment must be hosted in MainActivity, because the activity is cast before any branch runs.
 */
package permissions

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.room.c_2
import app.autostart.AutostartManager
import com.utils.antivirustoolkit.ui.MainActivity
import com.utils.antivirustoolkit.ui.permissions.PermissionRequestFragment
import model.PermissionType
import utils.getBoolean

/**
 * A tap on a permission row asks for that permission: storage through MainActivity, once the
 * policy is agreed (the policy dialog's answer goes to c_2 kind 11 on the permission request
 * screen, 10 on the permission intro A, which then ask); usage access in the system settings,
 * autostart on the vendor's screen.
 */
interface PermissionListener {
    fun onPermissionClick(fragment: Fragment, type: PermissionType) {
        val activity = fragment.requireActivity() as MainActivity
        when (type) {
            // Storage is requested only once the ALREADY_AGREED_1 preference is true; otherwise
            // the policy dialog is shown first, with a kind chosen by which screen asked.
            PermissionType.STORAGE -> if (getBoolean(activity, "ALREADY_AGREED_1")) {
                activity.requestStoragePermission()
            } else {
                activity.showPolicyDialog(c_2(fragment, if (fragment is PermissionRequestFragment) 11 else 10))
            }
            // If no activity handles the usage-access settings intent, startActivity throws; the
            // error is printed and the tap does nothing.
            PermissionType.USAGE -> try {
                fragment.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            PermissionType.AUTOSTART -> AutostartManager(fragment.requireContext()).openSettings()
            // Tapping a location row does nothing here.
            PermissionType.LOCATION -> {}
        }
    }
}
