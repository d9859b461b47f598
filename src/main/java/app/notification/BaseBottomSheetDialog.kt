/*
 * Provides a full-screen bottom sheet that cannot be cancelled and whose content comes from
 * subclasses. onCreateView hands inflation to createContentView, and onViewCreated then calls
 * onContentViewCreated, so subclasses only supply and wire their layout. onStart stretches the
 * sheet to the window height and hides the system bars. Each onResume closes the sheet once the
 * host MainActivity reports notification permission.
 */
package app.notification

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.utils.antivirustoolkit.R
import com.utils.antivirustoolkit.ui.MainActivity

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    companion object{
        const val STYLE_DEFAULT = 0
    }

    /**
     * Must return the sheet's root view. The final onCreateView returns it unchanged, so
     * subclasses cannot replace onCreateView itself.
     */
    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View
    abstract fun onContentViewCreated(view: View)

    // The style is set before onCreateDialog builds the dialog, which takes its theme from it.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_DEFAULT, R.style.BottomSheetDialogFullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Neither the back button nor a touch outside closes the sheet, so it closes only through
        // explicit dismiss calls.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setWindowAnimations(R.style.NoAnimation)
        dialog.window?.setDimAmount(0.8f)
        // Open the sheet fully once it is shown
        dialog.setOnShowListener {
            (this.dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createContentView(inflater, container)
    }

    final override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog ?: return
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // The sheet's container fills the window height instead of wrapping its content.
        sheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.apply {
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    )
            // Reports every inset as consumed, so no child view pads itself for the hidden system
            // bars.
            ViewCompat.setOnApplyWindowInsetsListener(decorView){ _,_-> WindowInsetsCompat.CONSUMED}
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onContentViewCreated(view)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the sheet, for example after a permission prompt closes. If the
        // permission is now held, the sheet dismisses itself.
        if((activity as MainActivity).hasNotificationPermission()){
            dismiss()
        }
    }
}
