/*
 * Runs the menu commands of the file details screen through no-argument function objects, each
 * fixed to one id. Delete first asks for approval in a dialog, and other commands can chain to a
 * follow-up instance of this same class, so one command can finish by running another. Commands
 * read the fragment's adapter and its context, so the adapter must exist before any of them runs.
 */
package app.filemanager.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.common.InvokeWrapper
import app.executor.BackgroundExecutor
import app.export.ActionTask
import app.extensions.config
import app.extensions.toast
import app.security.PasswordPrompt
import app.ui.dialogs.DeleteApprovingDialog
import app.fileops.CalibrationActionLambda
import com.utils.antivirustoolkit.R
import com.utils.antivirustoolkit.data.file_manager.details.FileManagerDetailsFragment

/**
 * Ids 4 and 5 serve as follow-up callbacks for ids 1 and 0; any id other than 0 to 4 reaches the
 * branch that posts favorites.
 */
class DetailsMenuAction(private val fragment: FileManagerDetailsFragment, private val actionId: Int) :
    () -> Any {

    override fun invoke(): Any {
        when (actionId) {
            0 -> {
                fragment.run {

                    // Approval in the dialog runs id 5, which posts the favorites list to the main
                    // view model.
                    val secondLambda = DetailsMenuAction(fragment, 5)
                    DeleteApprovingDialog(secondLambda).show(
                        childFragmentManager,
                        "TAG"
                    )
                }
            }

            1 -> {
                fragment.run {

                    val secondLambda = DetailsMenuAction(fragment, 4)
                    // The command runs directly unless delete password protection is on; then it
                    // runs only through the prompt, which gets the stored hash and protection
                    // type. Id 4 is passed as its follow-up.
                    val action = CalibrationActionLambda(3, adapter, secondLambda)
                    val context = adapter.context
                    if (context.config.prefs.getBoolean("delete_password_protection", false)) {
                        val hash = context.config.prefs.getString("delete_password_hash", "")!!
                        val type = context.config.prefs.getInt("delete_protection_type", 0)
                        PasswordPrompt(context, hash, type, InvokeWrapper(action, 0))

                    } else
                        action.invoke()
                }

            }
            2 -> {
                fragment.run {

                    val adapter = adapter
                    // Copies only the first item's path, so this needs at least one item; first()
                    // throws on an empty list.
                    val path = adapter.items.first().path
                    val context = adapter.context

                    val clip = ClipData.newPlainText(context.getString(R.string.simple_commons), path)
                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
                    val message = String.format(context.getString(R.string.value_copied_to_clipboard_show), path)
                    context.toast(0, message)
                }
            }
            3 -> {
                fragment.run {

                    val adapter = adapter
                    // collectPaths may add more than one path per item, so the capacity is only a
                    // starting size; the task then runs off the main thread.
                    val paths = ArrayList<String>(adapter.items.size).apply {
                        adapter.items.forEach { file ->
                            adapter.collectPaths(file.path, this)
                        }
                    }
                    val context = adapter.context
                    val appPackageName = context.packageName
                    BackgroundExecutor.execute(ActionTask(paths, context, 2, appPackageName))

                }
            }
            4 -> {
                fragment.run {

                    adapter.run {

                        // Same fixed 1500 ms loading display as DetailsFragmentAction case 0.
                        showLoading()
                        Handler(Looper.getMainLooper()).postDelayed({
                            hideLoading()
                        }, 1500)
                    }
                }
            }

            else -> {
                fragment.run {

                    mainViewModel.fileList.postValue(viewModel.favorites.value)


                }
            }
        }
        return Unit
    }


}
