package loading;

import android.content.res.AssetManager;

/**
 * Stand-in for Glide's AssetUriLoader, which the library leftovers in crashreport.core.ReportHelper
 * build.
 */
public final class AssetLoader implements DataFetcher {
    public final AssetManager assetManager;
    public final Object factory;

    public AssetLoader(AssetManager assetManager, Object factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
