// Stand-in for an internal class of the Vungle ad SDK (com.vungle.ads.internal.downloader.AssetDownloader), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.vungle.ads.internal.downloader;

public final class AssetDownloader {
    public static void a(DownloadRequest arg0, AssetDownloader arg1, AssetDownloadListener arg2) {
    }
}
