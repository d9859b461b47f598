// Stand-in for an internal class of the Vungle ad SDK (com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;

public final class BaseAdLoader$assetDownloadListener$1 {
    public static void b(BaseAdLoader arg0, DownloadRequest arg1, AssetDownloadListener.DownloadError arg2) {
    }
}
