package permissions

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment
import app.autostart.AutostartManager
import com.utils.antivirustoolkit.ui.MainActivity
import model.PermissionType

/**
 * A tap on a permission row asks for that permission: storage through MainActivity, usage access
 * in the system settings, autostart on the vendor's screen.
 */
interface PermissionListener {
    fun onPermissionClick(fragment: Fragment, type: PermissionType) {
        when (type) {
            PermissionType.STORAGE -> (fragment.requireActivity() as MainActivity).requestStoragePermission()
            PermissionType.USAGE -> try {
                fragment.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            PermissionType.AUTOSTART -> AutostartManager(fragment.requireContext()).openSettings()
            PermissionType.LOCATION -> {}
        }
    }
}
