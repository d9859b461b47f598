package loaders;

import android.net.Uri;

/**
 * Stand-in for Glide's UriLoader.LocalUriFetcherFactory, which the library leftovers in
 * crashlytics.internal.MultiHolder implement under this name.
 */
public interface DataSource {
    com.bumptech.glide.load.data.e_2 openUri(Uri uri);
}
