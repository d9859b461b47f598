/*
 * Handles clicks on the device-info screen, choosing behavior by the action code fixed at
 * construction: 0 returns to the dashboard, 1 shares the fragment's device-info items, and any
 * other value copies them to the clipboard.
 */
package app.infodevice

import android.view.View
import androidx.navigation.fragment.findNavController
import app.util2.copyReportToClipboard
import app.util2.shareReport
import com.utils.antivirustoolkit.R
import com.utils.antivirustoolkit.ui.MainActivity
import com.utils.antivirustoolkit.ui.info_device.InfoDeviceFragment

class InfoDeviceClickHandler(
    val fragment: InfoDeviceFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(action) {
            0 -> {
                val reachedDashboard = fragment.findNavController()
                    .previousBackStackEntry
                    ?.destination
                    ?.id == R.id.dashboardFragment

                // Pops the back stack only when the previous entry is the dashboard. If it is not,
                // or the pop fails, the activity navigates to the dashboard directly, so the click
                // still ends there.
                if (!reachedDashboard || !fragment.findNavController().popBackStack()) {
                    (fragment.activity as MainActivity).navigateToDashboard()
                }
            }
            1 -> {
                val context = fragment.requireContext()
                val itemArrayList = fragment.deviceInfoItems
                shareReport(context , itemArrayList)
            }
            else -> {
                val context = fragment.requireContext()
                val itemArrayList = fragment.deviceInfoItems
                copyReportToClipboard(context, itemArrayList)
            }
        }
    }
}
