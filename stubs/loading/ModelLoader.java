package loading;

/**
 * Stand-in for Glide's byte converter (ByteArrayLoader.Converter), which the library leftovers in
 * crashreport.core.ReportHelper implement under this name.
 */
public interface ModelLoader {
    Class dataClass();

    Object convert(byte[] data);
}
