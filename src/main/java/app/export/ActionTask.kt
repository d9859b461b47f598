/*
 * Runs one of several actions chosen by kind when invoked with no arguments. Each kind casts the
 * three untyped constructor values to the types it needs, so callers must fill the slots that kind
 * expects or a cast fails. Kind 0 writes a map to a stream as key=value lines. Kind 1 shares one
 * file through a chooser. Kind 2 shares several files, or for a single path queues a new kind 1
 * task on BackgroundExecutor. Kind 3 deletes a media-store row and reports through a callback, and
 * every other kind loads theme colours from a CursorLoader and hands them to a callback.
 */
package app.export

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.TransactionTooLargeException
import android.provider.MediaStore
import androidx.loader.content.CursorLoader
import com.bumptech.glide.e_2
import com.utils.antivirustoolkit.R
import core.FileUris
import app.utils.FileStorageUtils
import java.io.OutputStream
import kotlin.jvm.internal.Lambda
import models.ThemeColors
import app.executor.BackgroundExecutor
import app.files.FileUtils

/** Zero-argument task; [kind] selects what is done with the three captured values. */
class ActionTask(
    val first: Any?,
    val second: Any?,
    val kind: Int,
    val third: Any?
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Satisfies Function0 so the task can be handed to executors; execute does the work and the
     * result is always Unit.
     */
    override fun invoke(): Any {
        execute()
        return Unit
    }
    /**
     * Dispatches on kind through nested inequality tests: 0, 1, 2 and 3 pick their own branches,
     * and every other value, negative ones included, falls through to the theme-colour load.
     */
    fun execute() {
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        // For this branch, first is the callback, second is cast to Context and
                        // third is the loader, whose loadInBackground runs synchronously on the
                        // calling thread.
                        val callback = first as Function1<ThemeColors?, Any?>
                        val context = second as Context
                        val loader = third as CursorLoader
                        val themeColors: ThemeColors?
                        val cursor = loader.loadInBackground()
                        // A null cursor yields null colours rather than an exception, so the
                        // callback is invoked either way, with a ThemeColors or with null.
                        if (cursor == null) {
                            themeColors = null
                        } else {
                            // use closes the cursor whether or not a row is read or an exception
                            // escapes.
                            themeColors = cursor.use { c ->
                                if (c.moveToFirst()) {
                                    // If a column is absent, getColumnIndex returns -1 and getInt
                                    // then throws; the catch turns that into null, so the callback
                                    // never sees partial colours.
                                    try {
                                        val textColor = c.getInt(c.getColumnIndex("text_color"))
                                        val backgroundColor = c.getInt(c.getColumnIndex("background_color"))
                                        val primaryColor = c.getInt(c.getColumnIndex("primary_color"))
                                        val accentColor = c.getInt(c.getColumnIndex("accent_color"))
                                        val appIconColor = c.getInt(c.getColumnIndex("app_icon_color"))
                                        val lastUpdatePSTime = c.getInt(c.getColumnIndex("last_updated_ts"))
                                        // Arguments are positional: the app icon colour and the
                                        // timestamp come before the accent colour, which differs
                                        // from the order they are read in.
                                        ThemeColors(
                                            textColor,
                                            backgroundColor,
                                            primaryColor,
                                            appIconColor,
                                            lastUpdatePSTime,
                                            accentColor
                                        )
                                    } catch (e: Exception) {
                                        null
                                    }
                                } else {
                                    null
                                }
                            }
                        }
                        callback.invoke(themeColors)
                    } else {
                        // The path in first is used both to look up the content URI and as the
                        // value bound to the DATA selection, so only rows with exactly that stored
                        // path match. The optional callback in third gets false only when exactly
                        // one row was deleted. It gets true for any other count, for example 0
                        // when nothing matched or 2 for duplicates, and also when the lookup or
                        // the delete throws.
                        try {
                            (second as Context).contentResolver.delete(
                                FileStorageUtils.getFileContentUri(second, first as String),
                                "${MediaStore.MediaColumns.DATA} = ?",
                                arrayOf(first)
                            ).let {
                                (third as Function1<Boolean, Any?>?)?.invoke(it != 1)
                            }
                        } catch (e: Exception) {
                            (third as Function1<Boolean, Any?>?)?.invoke(true)
                        }
                    }
                } else {
                    // Here first holds the paths: a single path is shared as a one-file send, and
                    // more than one as a multiple send.
                    val allPaths = first as List<String>
                    if (allPaths.size == 1) {
                        val activity = second as Activity
                        val fileParent = third as String
                        val singlePath = allPaths.first()
                        // Reuses kind 1 for one path by putting activity and path in the first two
                        // slots, and leaves running it to BackgroundExecutor instead of sharing
                        // inline.
                        BackgroundExecutor.execute(ActionTask(activity, singlePath, 1, fileParent) as Function0<Any>)
                    } else {
                        val activity = second as Activity
                        val fileParent = third as String
                        val paths = ArrayList<String>()
                        val uriList = ArrayList<Uri>(allPaths.size)
                        for (allPath in allPaths) {
                            // If any path has no public URI, this return leaves execute entirely,
                            // so nothing is shared, not even the paths already converted.
                            val newUri = FileUris.getPublicUri(activity, allPath, fileParent) ?: return
                            // The URI paths, not the originals, are tried first for the MIME type;
                            // getPath must not be null or the !! throws.
                            paths.add(newUri.getPath()!!)
                            uriList.add(newUri)
                        }
                        val mimeType = FileUtils.getMimeType(paths)
                        val newMimeType = if (mimeType.length == 0 || mimeType == "*/*") {
                            FileUtils.getMimeType(allPaths)
                        } else {
                            mimeType
                        }
                        Intent().also { intent ->
                            intent.setAction(Intent.ACTION_SEND_MULTIPLE)
                            intent.setType(newMimeType)
                            // The read grant lets the receiving app open the content URIs listed
                            // in EXTRA_STREAM.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
                            try {
                                activity.startActivity(
                                    Intent.createChooser(intent, activity.getString(R.string.share_via))
                                )
                            } catch (e: ActivityNotFoundException) {
                                e_2.N(R.string.no_app_found, activity, 0)
                            } catch (e: RuntimeException) {
                                // A RuntimeException caused by TransactionTooLargeException means
                                // the intent, with its URI list, exceeded the binder transaction
                                // limit, so it gets its own message; any other failure is passed
                                // to e_2.I with the exception.
                                if (e.cause is TransactionTooLargeException) {
                                    e_2.N(R.string.maximum_share_reached, activity, 0)
                                } else {
                                    e_2.I(activity, e)
                                }
                            } catch (e: Exception) {
                                e_2.I(activity, e)
                            }
                        }
                    }
                }
            } else {
                // Kind 1 expects the activity, the file path and the parent in that order; a null
                // public URI skips the share without any message.
                val activity = first as Activity
                val path = second as String
                val fileParent = third as String
                val newUri = FileUris.getPublicUri(activity, path, fileParent)
                if (newUri != null) {
                    Intent().apply {
                        setAction(Intent.ACTION_SEND)
                        putExtra(Intent.EXTRA_STREAM, newUri)
                        // The type string comes from e_2.z, given the activity, the URI and the
                        // path.
                        setType(e_2.z(activity, newUri, path))
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // The explicit grant to the "android" package covers the system package
                        // that hosts the chooser, alongside the intent flag that reaches the
                        // chosen app.
                        activity.grantUriPermission("android", newUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        try {
                            activity.startActivity(
                              Intent.createChooser(this, activity.getString(R.string.share_via))
                            )
                        } catch (e: ActivityNotFoundException) {
                            e_2.N(R.string.no_app_found, activity, 0)
                        } catch (e: RuntimeException) {
                            if (e.cause is TransactionTooLargeException) {
                                e_2.N(R.string.maximum_share_reached, activity, 0)
                            } else {
                                e_2.I(activity, e)
                            }
                        } catch (e: Exception) {
                            e_2.I(activity, e)
                        }
                    }
                }
            }
        } else {
            // Kind 0 writes each entry on its own line in UTF-8, in the LinkedHashMap's insertion
            // order. use closes the writer, and with it the stream, even if a write throws.
            val outStream = first as OutputStream
            val writer = outStream.bufferedWriter(Charsets.UTF_8)
            val map = third as LinkedHashMap<String, *>
            writer.use {
                for (entry in map.entries) {
                    // Values go through string templates, so a null value is written as the text
                    // null; for example, the entry theme to 2 writes theme=2.
                    it.write("${entry.key}=${entry.value}")
                    it.newLine()
                }
            }
            // Reached only after every entry was written and the writer closed; second must be a
            // ToolbarController in this branch.
            e_2.N(R.string.settings_exported_successfully, second as ToolbarController, 0)
        }
    }
}
