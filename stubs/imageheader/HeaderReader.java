package imageheader;

import java.io.IOException;

/**
 * Stand-in for Glide's image-header reader (DefaultImageHeaderParser.Reader), which the library
 * leftovers in crashreport.core.ReportHelper implement under this name; the app never reaches them.
 */
public interface HeaderReader {
    int readUInt16() throws IOException;

    short readUInt8() throws IOException;

    int read(byte[] buffer, int length) throws IOException;

    long skip(long count) throws IOException;
}
