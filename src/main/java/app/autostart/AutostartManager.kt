package app.autostart

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import utils.PrefsHelper

/**
 * The vendor auto-start setting. Android has no API to read it, so it counts as granted once the
 * user has been sent to the vendor's auto-start screen, or when the device has no such screen.
 */
class AutostartManager(private val context: Context) {
    /** The vendor auto-start screens (AutoStartIntents) that this device has. */
    val entries: ArrayList<Intent> = resolvable()

    fun isGranted(): Boolean = PrefsHelper.getBoolean(context, "AUTOSTART_GRANTED") || resolvable().isEmpty()

    /** Opens the first vendor auto-start screen and counts the setting as granted from then on. */
    fun openSettings() {
        val intent = resolvable().firstOrNull() ?: return
        try {
            context.startActivity(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            PrefsHelper.putBoolean(context, "AUTOSTART_GRANTED", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun resolvable(): ArrayList<Intent> = AutoStartIntents.autoStartIntents.filterTo(ArrayList()) {
        context.packageManager.resolveActivity(it, PackageManager.MATCH_DEFAULT_ONLY) != null
    }
}
