/*
 * The init block builds an EditText whose keyboard and masking follow type, puts it in an
 * AlertDialog and shows it at once. On OK, the typed text is hashed and compared with hash,
 * ignoring case. A match invokes callback with true. A mismatch or Cancel just lets the dialog
 * close without calling it.
 */
package app.security

import android.content.Context
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import java.security.MessageDigest

/**
 * Asks for the password (type 0) or PIN (any other type) that protects file actions, and runs
 * [callback] once the typed value hashes (SHA-256, hex) to [hash]. Shown on construction.
 */
class PasswordPrompt(context: Context, private val hash: String, type: Int, private val callback: (Any?) -> Any?) {
    var dialog: AlertDialog

    init {
        val input = EditText(context).apply {
            inputType = if (type == 0) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            }
        }
        dialog = AlertDialog.Builder(context)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (sha256(input.text.toString()).equals(hash, ignoreCase = true)) callback.invoke(true)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Kotlin's toByteArray encodes as UTF-8. Each byte becomes two lowercase hex digits, so the
     * result is always 64 characters long; the ignoreCase comparison also accepts an uppercase
     * stored hash.
     */
    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
