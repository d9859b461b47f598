package encoding;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Glide's image header parser, called by the library leftovers in
 * crashlytics.internal.MultiHolder.
 */
public interface ImageReader {
    ImageHeaderParser.ImageType getType(InputStream stream) throws IOException;
}
