/*
 * Shows a bottom-sheet dialog that explains why a permission of the given PermissionType is
 * needed, with positive and negative buttons whose listeners receive this fragment. The type picks
 * the message string once the view exists. The order of the lifecycle steps matters: the style is
 * set in onCreate, the show listener in onCreateDialog, and the binding is inflated in
 * onCreateView and then used in onViewCreated. Dismissing the dialog hides the host MainActivity's
 * screen tag.
 */
package app.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import permissions.PermissionGrantedAction
import androidx.room.m_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.utils.antivirustoolkit.R
import com.utils.antivirustoolkit.ui.MainActivity
import bindings.DialogPermissionBinding
import app.filter.DialogShowListener
import model.PermissionType

class PermissionDialog(
	val type: PermissionType,
	callback: PermissionGrantedAction
) : BottomSheetDialogFragment() {
	
	/**
	 * It is assigned in onCreateView, which the platform runs before onViewCreated, so the reads
	 * there always find it set.
	 */
	lateinit var binding: DialogPermissionBinding
	/**
	 * The type is Function0<*>, so PermissionGrantedAction must be a function type that takes no
	 * arguments.
	 */
	val callback: Function0<*> = callback
	val holder = m_2(7)
	
	// The style is set before onCreateDialog builds the dialog, which takes its theme from it.
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
	}
	
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		dialog.setOnShowListener(DialogShowListener(this, 5))
		return dialog
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DialogPermissionBinding.inflate(
			inflater,
			container,
			false
		)
		return binding.root
	}
	
	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// If the fragment is detached or hosted by another activity, the cast throws; the
		// exception is printed and dismissal carries on.
		try {
			(activity as MainActivity).hideScreenTag()
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		try {
			val activity = activity as MainActivity
		} catch (e: Exception) {
			e.printStackTrace()
		}
		// The when is used as an expression over the enum, so it must cover every PermissionType;
		// adding a value stops compilation until that value gets a message here.
		val messageId = when (type) {
			PermissionType.STORAGE -> R.string.permission_storage_request
			PermissionType.USAGE -> R.string.permission_usage_request
			PermissionType.LOCATION -> R.string.permission_location_request
			PermissionType.AUTOSTART -> R.string.permission_autostart_request
		}
		// getString needs the fragment to be attached, and it is attached while onViewCreated
		// runs.
		binding.messageView.text = getString(messageId)
		binding.positiveButton.setOnClickListener(PermissionClickListener(this, 0))
		binding.negativeButton.setOnClickListener(PermissionClickListener(this, 1))
	}
	
	companion object {
		
		const val DEFAULT_REQUEST: Int = 0
	}
}
