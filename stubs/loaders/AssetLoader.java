package loaders;

import android.content.res.AssetManager;

/**
 * Stand-in for Glide's AssetUriLoader, built by the library leftovers in
 * crashlytics.internal.MultiHolder.
 */
public final class AssetLoader implements DataFetcher {
    public final AssetManager assetManager;
    public final Object factory;

    public AssetLoader(AssetManager assetManager, Object factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
