/*
 * Only stores its arguments, with no loading methods, while Glide's local-URI fetcher opens the
 * URI through the resolver to load data.
 */
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Stand-in for Glide's local-URI fetcher (Glide is not in the build), which the library leftovers
 * in crashlytics.internal.MultiHolder create.
 */
public final class a_2 implements e_2 {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final int kind;

    public a_2(ContentResolver contentResolver, Uri uri, int kind) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.kind = kind;
    }
}
