/*
 * Top-level functions that forward to PrefsHelper, so Kotlin code can call them without the object
 * name; their defaults match PrefsHelper's.
 */
package utils

import android.content.Context

// Function forms of the PrefsHelper calls, for Kotlin callers.

fun getBoolean(context: Context, key: String, defaultValue: Boolean = false): Boolean =
    PrefsHelper.getBoolean(context, key, defaultValue)

/**
 * PrefsHelper commits synchronously, so this call blocks until the value is written.
 */
fun putBoolean(context: Context, key: String, value: Boolean) =
    PrefsHelper.putBoolean(context, key, value)

fun getLong(context: Context, key: String, defaultValue: Long = 0L): Long =
    PrefsHelper.getLong(context, key, defaultValue)

fun putLong(context: Context, key: String, value: Long) =
    PrefsHelper.putLong(context, key, value)
