/*
 * Shows a notification-permission bottom sheet with an animated highlight, a permission switch,
 * and close and continue buttons that both just dismiss it. Turning the switch on asks the
 * presenter, through MainActivityFunction, for POST_NOTIFICATIONS. On resume, the base class
 * dismisses the sheet if the permission is held. Otherwise the switch is turned back off so the
 * request can be tried again.
 */
package app.notification

import android.Manifest
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.MainActivityFunction
import kotlin.jvm.functions.Function1
import bindings.DialogNotificationTypeBBinding as NotificationTypeBBinding
import app.presenter.NotificationPresenter
import app.util2.animateTranslationX
import com.utils.antivirustoolkit.ui.MainActivity

class NotificationTypeBDialog(presenter: NotificationPresenter) : BaseBottomSheetDialog() {

    companion object{
        const val STYLE_DEFAULT2 = 0
    }

    @JvmField val presenter: NotificationPresenter = presenter

    private lateinit var binding: NotificationTypeBBinding


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = NotificationTypeBBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onContentViewCreated(view: View) {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This runs after the base class sets 0.8, so this sheet's backdrop ends up dimmer, at
        // 0.9.
        dialog.window?.setDimAmount(0.9f)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        if(!(activity as MainActivity).hasNotificationPermission()){
            binding.permissionSwitch.isChecked = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The offsets are 200 and 500 dp converted with the system density and truncated to whole
        // pixels: at density 2.75 they come to -550 and 1375.
        animateTranslationX(-(200 * Resources.getSystem().displayMetrics.density).toInt().toFloat(), (500 * Resources.getSystem().displayMetrics.density).toInt().toFloat(), 2000L, 3000L, binding.blinkView)
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // Only turning the switch on requests the permission. The reset to off in onResume also
        // fires this listener, with false, and does nothing.
        binding.permissionSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                (presenter as MainActivityFunction).askNotificationPermissionFunction(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        binding.continueButton.setOnClickListener {
            dismiss()
        }

    }

}
