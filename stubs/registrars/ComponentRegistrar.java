package registrars;

import android.content.res.AssetManager;

/**
 * Stand-in for Glide's AssetFetcherFactory, which the library leftovers in
 * crashlytics.internal.MultiHolder implement under this name.
 */
public interface ComponentRegistrar {
    Object openAssetFile(AssetManager assetManager, String path);
}
