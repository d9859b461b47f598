/*
 * Gives every Context the settings object and a toast call that works from any thread.
 */
package app.extensions

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.helpers.Config

/** The file manager settings of this context. */
val Context.config: Config
    get() = Config.newInstance(applicationContext ?: this)

/** Shows a toast; from a background thread it is posted to the main thread. */
fun Context.toast(length: Int, message: String) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(applicationContext ?: this, message, length).show()
    } else {
        // A Toast needs a looper thread, so a call from off the main thread is posted to the main
        // looper.
        Handler(Looper.getMainLooper()).post { Toast.makeText(applicationContext ?: this, message, length).show() }
    }
}
