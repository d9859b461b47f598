package com.bumptech.glide.load.data;

/**
 * Stand-in for Glide's DataFetcher (Glide is not in the build), returned by the library leftovers
 * in crashlytics.internal.MultiHolder.
 */
public interface e_2 {
}
