/*
 * Context extensions that forward to PrefsHelper with the receiver as the context, so
 * context.getLong(key) reads 0 when the key is unset.
 */
package utils

import android.content.Context

// Extension forms of the PrefsHelper calls, for Kotlin callers.

fun Context.getBoolean(key: String, defaultValue: Boolean = false): Boolean =
    PrefsHelper.getBoolean(this, key, defaultValue)

fun Context.getLong(key: String, defaultValue: Long = 0L): Long =
    PrefsHelper.getLong(this, key, defaultValue)

fun Context.putLong(key: String, value: Long) =
    PrefsHelper.putLong(this, key, value)
