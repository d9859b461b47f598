/*
 * Shows a bottom-sheet dialog that asks the user to approve a deletion, and keeps the callback it
 * was built with. The platform calls onCreate, onCreateDialog, onCreateView and onViewCreated in
 * that order. So the style is set before the dialog exists, and the binding exists before the
 * buttons get listeners. When the dialog is dismissed, it asks the host MainActivity to hide its
 * screen tag.
 */
package app.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.utils.antivirustoolkit.R
import com.utils.antivirustoolkit.ui.MainActivity
import bindings.DialogDeleteApprovingBinding
import app.filemanager.details.DetailsMenuAction
import app.filter.DialogShowListener

class DeleteApprovingDialog(callback: DetailsMenuAction) :
	BottomSheetDialogFragment() {
	
	/**
	 * The type is Function0<*>, so DetailsMenuAction must be a function type that takes no
	 * arguments.
	 */
	val callback: Function0<*> = callback
	/**
	 * It is set only in onCreateView, so reading it before the view is created throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var binding: DialogDeleteApprovingBinding
	
	// The style is set before onCreateDialog builds the dialog, which takes its theme from it.
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
	}
	
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		dialog.setOnShowListener(DialogShowListener(this, 4))
		return dialog
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DialogDeleteApprovingBinding.inflate(
			inflater,
			container,
			false
		)
		return binding.root
	}
	
	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// The cast throws if the fragment has no activity or sits in a different one; the
		// exception is only printed, so dismissal still finishes.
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
		binding.cancelButton.setOnClickListener(DeleteClickListener(this, 0))
		binding.confirmButton.setOnClickListener(DeleteClickListener(this, 1))
	}
	
	companion object {
		
		const val VERSION_CODE: Int = 0
	
	}
}
