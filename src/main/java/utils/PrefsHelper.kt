/*
 * A Kotlin object whose JvmStatic members let Java call PrefsHelper.getBoolean directly. Each call
 * looks the preferences file up again, and every write commits at once.
 */
package utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings. They are all kept in the "settings_toolkit_av" preferences file, which some
 * screens also edit directly. Unset keys read as false, 0 or an empty list unless a default is
 * given.
 */
object PrefsHelper {

    /**
     * MODE_MULTI_PROCESS asks the platform to check the file for changes made by other processes
     * when it is looked up.
     */
    @Suppress("DEPRECATION")
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("settings_toolkit_av", Context.MODE_MULTI_PROCESS)

    /**
     * JvmOverloads adds a Java overload without defaultValue, so Java callers also get false for
     * an unset key.
     */
    @JvmStatic
    @JvmOverloads
    fun getBoolean(context: Context, key: String, defaultValue: Boolean = false): Boolean =
        prefs(context).getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) {
        // commit writes synchronously and blocks the calling thread until the file is saved.
        prefs(context).edit().putBoolean(key, value).commit()
    }

    @JvmStatic
    @JvmOverloads
    fun getLong(context: Context, key: String, defaultValue: Long = 0L): Long =
        prefs(context).getLong(key, defaultValue)

    @JvmStatic
    fun putLong(context: Context, key: String, value: Long) {
        prefs(context).edit().putLong(key, value).commit()
    }

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) {
        // A null value removes the key, as SharedPreferences.Editor.putString does with null.
        prefs(context).edit().putString(key, value).commit()
    }

    @JvmStatic
    fun remove(context: Context, key: String) {
        prefs(context).edit().remove(key).commit()
    }

    /** A list kept as one comma-separated string. */
    @JvmStatic
    fun getStringList(context: Context, key: String): List<String> {
        val value = prefs(context).getString(key, null)
        // Splits on every comma without trimming, so "a,b,,c" gives [a, b, , c], while a stored
        // empty string gives an empty list.
        return if (value.isNullOrEmpty()) emptyList() else value.split(",")
    }
}
