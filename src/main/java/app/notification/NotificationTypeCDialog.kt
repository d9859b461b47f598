/*
 * Shows a notification-permission bottom sheet with no close button. Its continue button first
 * navigates the host container to the destination MainActivity picks next, then dismisses the
 * sheet. The switch requests POST_NOTIFICATIONS through the presenter when turned on, and onResume
 * turns it back off while the permission is still missing.
 */
package app.notification

import android.Manifest
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import app.ads.MainActivityFunction
import kotlin.jvm.functions.Function1
import bindings.DialogNotificationTypeCBinding as NotificationTypeCBinding
import app.presenter.NotificationPresenter
import app.util2.animateTranslationX
import com.utils.antivirustoolkit.R
import com.utils.antivirustoolkit.ui.MainActivity

class NotificationTypeCDialog(presenter: NotificationPresenter) : BaseBottomSheetDialog() {

    companion object{
        const val STYLE_DEFAULT3 = 0
    }

    @JvmField val presenter: NotificationPresenter = presenter

    private lateinit var binding: NotificationTypeCBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View{
        binding = NotificationTypeCBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onContentViewCreated(view: View) {

    }

    override fun onResume() {
        super.onResume()
        // The base onResume runs first and dismisses the sheet when the permission is held.
        // Otherwise the switch is reset, so turning it on again repeats the request.
        if(!(activity as MainActivity).hasNotificationPermission()){
            binding.permissionSwitch.isChecked = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pixel offsets come from 200 and 500 dp times the system density, truncated to whole
        // pixels: at density 3 they are -600 and 1500.
        animateTranslationX(-(200 * Resources.getSystem().displayMetrics.density).toInt().toFloat(), (500 * Resources.getSystem().displayMetrics.density).toInt().toFloat(), 2000L, 3000L, binding.blinkView)
        binding.permissionSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                (presenter as MainActivityFunction).askNotificationPermissionFunction(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        binding.continueButton.setOnClickListener {
            activity!!.findNavController(R.id.hostContainer).navigate((activity as MainActivity).getNextNavigationDestination())
            dismiss()
        }
    }
}
