package loading;

/**
 * Stand-in for Glide's ModelLoader, named by the library leftovers in crashreport.core.ReportHelper.
 */
public interface DataFetcher {
}
