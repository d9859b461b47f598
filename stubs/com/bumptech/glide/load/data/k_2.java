/*
 * Only stores its arguments, with no loading methods, while Glide's asset fetcher opens the path
 * through the AssetManager to load data.
 */
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/**
 * Stand-in for Glide's asset fetcher (Glide is not in the build), which the library leftovers in
 * crashreport.core.ReportHelper and crashlytics.internal.MultiHolder create.
 */
public final class k_2 {
    public final AssetManager assetManager;
    public final String assetPath;
    public final int kind;

    public k_2(AssetManager assetManager, String assetPath, int kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
    }
}
