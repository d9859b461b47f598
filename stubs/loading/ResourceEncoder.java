package loading;

import android.content.res.AssetManager;

/**
 * Stand-in for Glide's AssetFetcherFactory, which the library leftovers in
 * crashreport.core.ReportHelper implement under this name.
 */
public interface ResourceEncoder {
    Object buildFetcher(AssetManager assetManager, String path);
}
