/*
 * Shows a notification-permission bottom sheet whose close and continue buttons both simply
 * dismiss it, with the base class's dim of 0.8. Turning the permission switch on asks the
 * presenter, cast to MainActivityFunction, for POST_NOTIFICATIONS. onResume switches it off again
 * if the permission is still missing.
 */
package app.notification

import android.Manifest
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.MainActivityFunction
import kotlin.jvm.functions.Function1
import bindings.DialogNotificationTypeFBinding as NotificationTypeFBinding
import app.presenter.NotificationPresenter
import app.util2.animateTranslationX
import com.utils.antivirustoolkit.ui.MainActivity

class NotificationTypeFDialog(presenter: NotificationPresenter) : BaseBottomSheetDialog() {

    companion object {
        const val STYLE_DEFAULT4 = 0
    }

    @JvmField val presenter: NotificationPresenter = presenter

    private lateinit var binding: NotificationTypeFBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = NotificationTypeFBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onContentViewCreated(view: View) {

    }

    override fun onResume() {
        super.onResume()
        if (!(activity as MainActivity).hasNotificationPermission()) {
            binding.permissionSwitch.isChecked = false
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The offsets are 200 and 500 dp converted with the system display density and truncated
        // to whole pixels, for example -300 and 750 at density 1.5.
        animateTranslationX(
            -(200 * Resources.getSystem().displayMetrics.density).toInt().toFloat(),
            (500 * Resources.getSystem().displayMetrics.density).toInt().toFloat(),
            2000L,
            3000L,
            binding.blinkView
        )
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // Setting isChecked to false in onResume calls this listener too, but only a checked state
        // sends a request.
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
