/*
 * Keeps only the ImageType enum, without the Glide methods that read an image's type and
 * orientation from a stream or buffer.
 */
package com.bumptech.glide.load;

/**
 * Stand-in for Glide's ImageHeaderParser (Glide is not in the build), whose image types the
 * library leftovers in crashlytics.internal.MultiHolder return.
 */
public interface ImageHeaderParser {
    enum ImageType {
        GIF, JPEG, RAW, PNG_A, PNG, WEBP_A, WEBP, ANIMATED_WEBP, AVIF, ANIMATED_AVIF, UNKNOWN
    }
}
