package loading;

/**
 * Stand-in for Glide's MultiModelLoaderFactory, named by the library leftovers in
 * crashreport.core.ReportHelper.
 */
public class RequestContext {
}
