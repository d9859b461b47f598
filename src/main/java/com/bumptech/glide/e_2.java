/*
 * Static helpers whose only state is the two compass fields, which any caller can read or replace.
 * The toast helpers all end in ContextExtensionsKt.toast. The query helper owns its cursor from
 * open to close. The MIME helper asks the content resolver before it falls back to the path's
 * extension.
 */
package com.bumptech.glide;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.ArrayList;
import java.util.Locale;

import app.calibration.CompassFragmentRef;
import app.extensions.ContextExtensionsKt;
import app.filebrowser.ListItem;
import app.fileops.BaseActivity;
import app.helpers.Config;
import kotlin.jvm.functions.Function1;
import app.sensor.calibration.MotionSensorListener;
import models.FileDirItem;

/**
 * The app's Context helpers of the file manager that R8 merged under this name: toasts, a cursor
 * query with a per-row callback, the settings, the MIME type of a shared file and the conversion of
 * scanned files to list items; and the compass calibration's state: h is its screen's motion
 * listener and g the screen it reports to.
 */
public final class e_2 {
    public static MotionSensorListener h;
    public static CompassFragmentRef g;

    private e_2() {
    }

    /** Shows the string resId as a toast of the given length (0 short, 1 long). */
    public static void N(int resId, Context context, int length) {
        // The string is resolved from this context before the toast, so resId must name a string
        // resource.
        ContextExtensionsKt.toast(context, length, context.getString(resId));
    }

    /** Shows the text as a toast of the given length (0 short, 1 long). */
    public static void O(Context context, int length, String text) {
        ContextExtensionsKt.toast(context, length, text);
    }

    /** Shows the exception's message as a short toast. */
    public static void I(Context context, Exception exception) {
        String message = exception.getMessage();
        // A null message falls back to toString, which names the exception class, so the toast
        // still shows something.
        ContextExtensionsKt.toast(context, 0, message != null ? message : exception.toString());
    }

    /** Queries uri for the given columns and hands every row to callback; the cursor is closed after. */
    public static void G(Context context, Uri uri, String[] projection, Function1 callback) {
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        // The resolver can return null, for example when no provider answers for uri; callback
        // then never runs.
        if (cursor == null) {
            return;
        }
        try {
            if (cursor.moveToFirst()) {
                do {
                    // callback gets the cursor itself on the current row; it must not move or
                    // close it, because the loop and the finally block do that.
                    callback.invoke(cursor);
                } while (cursor.moveToNext());
            }
        } finally {
            // This close also runs when callback throws.
            cursor.close();
        }
    }

    /** The file manager settings. */
    public static Config j(Context context) {
        return Config.newInstance(context);
    }

    /** The MIME type of a shared file: the content resolver's, else the one of the path's extension. */
    public static String z(Context context, Uri uri, String path) {
        String type = context.getContentResolver().getType(uri);
        if (type != null) {
            return type;
        }
        int dot = path.lastIndexOf('.');
        if (dot >= 0) {
            // Lowercasing with the root locale turns "photo.JPG" into a lookup of "jpg", found as
            // image/jpeg, and keeps rules such as the Turkish dotted i out of it.
            String fromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.ROOT));
            if (fromExtension != null) {
                return fromExtension;
            }
        }
        // When there is no resolver type and no known extension, as for a path without a dot, the
        // result is the match-all type.
        return "*/*";
    }

    /** The scanned files as the list items that the screens show. */
    public static ArrayList<ListItem> l(BaseActivity activity, ArrayList<? extends FileDirItem> items) {
        ArrayList<ListItem> listItems = new ArrayList<>(items.size());
        for (FileDirItem item : items) {
            // Fields are copied one to one, and in this order, into the ListItem constructor.
            listItems.add(new ListItem(item.path, item.name, item.isDirectory, item.children, item.size, item.modified));
        }
        return listItems;
    }
}
