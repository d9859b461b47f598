package com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;

/**
 * Stand-in for Glide's end-of-stream signal of its image-header reader (Glide is not in the
 * build), thrown by the library leftovers in crashreport.core.ReportHelper.
 */
public final class DefaultImageHeaderParser$Reader$EndOfFileException extends IOException {
    public DefaultImageHeaderParser$Reader$EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
