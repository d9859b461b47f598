package loading;

/**
 * Stand-in for Glide's ModelLoaderFactory, which the library leftovers in
 * crashreport.core.ReportHelper implement under this name.
 */
public interface StreamEncoderBase {
    DataFetcher build(RequestContext requestContext);
}
