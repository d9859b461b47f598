/*
 * Packs up to three untyped arguments so that sixteen unrelated deferred tasks can share one
 * Runnable class. run() casts first, second and third to whatever types the chosen static call
 * expects. Because the mode alone decides those types, a caller must pair each mode with arguments
 * of the matching classes; a mismatched non-null argument throws ClassCastException. Only mode 3
 * has logic of its own, choosing between showing an interstitial ad and reporting that none was
 * shown.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.ads.ScanViewModel;
import app.network.OnceSupplier;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.inmobi.media.Nd;
import com.inmobi.media.i2_2;
import com.inmobi.media.ic;
import com.inmobi.media.mc;
import com.inmobi.media.o2_2;
import com.inmobi.media.x2_2;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.LogEntry;

import kotlin.jvm.functions.Function1;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.BidMachine;
import io.bidmachine.BidTokenCallback;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;
import io.bidmachine.rendering.measurer.BaseCompositeMeasurer;
import io.bidmachine.util.Executable;
import io.bidmachine.util.appintents.IntentUtilsKt;

import java.util.Map;

public final class MultiTaskRunnable implements Runnable {
    /**
     * The field names do not fix an order of use. Each mode reads first, second and third in its
     * own order, as the cases below show.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    // Selects which call run() makes
    public final int mode;

    /**
     * The String becomes first. For example, mode 0 expects a String, a Map and an mc, which case
     * 0 casts back in exactly that order.
     */
    public MultiTaskRunnable(int mode, String str, Object obj, Object otherObj) {
        this.mode = mode;
        this.second = obj;
        this.first = str;
        this.third = otherObj;
    }

    /**
     * General form for the other modes. For example, mode 5 needs a DownloadRequest, an
     * AssetDownloader and an AssetDownloadListener as first, second and third.
     */
    public MultiTaskRunnable(Object firstObj, Object secondObj, int mode, Object thirdObj) {
        this.mode = mode;
        this.first = firstObj;
        this.second = secondObj;
        this.third = thirdObj;
    }

    /**
     * Fixes mode 8. The string is stored in first, yet VungleWebClient.d receives it as its last
     * argument.
     */
    public MultiTaskRunnable(VungleWebClient vungleWebClient, WebView webView, String str) {
        this.mode = 8;
        this.second = vungleWebClient;
        this.third = webView;
        this.first = str;
    }

    @Override
    public final void run() {
        boolean adReady;
        int currentMode = this.mode;
        Object thirdObj = this.third;
        Object secondObj = this.second;
        Object firstObj = this.first;
        switch (currentMode) {
            case 0:
                ic.c((String) firstObj, (Map) secondObj, (mc) thirdObj);
                return;
            case 1:
                o2_2.a((i2_2) firstObj, (o2_2) secondObj, (Handler) thirdObj);
                return;
            case 2:
                x2_2.a((x2_2) firstObj, (ViewGroup) secondObj, (Nd) thirdObj);
                return;
            case 3:
                ScanViewModel scanViewModel = (ScanViewModel) firstObj;
                Activity activity = (Activity) secondObj;
                Function1 callback = (Function1) thirdObj;
                // A null value counts as not ready, so control goes to the else branch.
                MaxInterstitialAd maxInterstitialAd = (MaxInterstitialAd) scanViewModel.interstitialAd.getValue();
                if (maxInterstitialAd != null) {
                    adReady = maxInterstitialAd.isReady();
                } else {
                    adReady = false;
                }
                if (adReady) {
                    // The value is read again and null-checked before showAd, so a null on this
                    // read simply skips showing.
                    MaxInterstitialAd readyAd = (MaxInterstitialAd) scanViewModel.interstitialAd.getValue();
                    if (readyAd != null) {
                        readyAd.showAd(activity);
                    }
                } else {
                    // When no ad is ready, the callback receives false and adClosedEvent is set to
                    // a new OnceSupplier holding true. The showAd path invokes neither.
                    callback.invoke(Boolean.FALSE);
                    scanViewModel.adClosedEvent.setValue(new OnceSupplier(Boolean.TRUE));
                }
                return;
            case 4:
                // Mode 4 expects the Reason in second and the String in first.
                AnalyticsClient.b((Sdk.SDKError.Reason) secondObj, (String) firstObj, (LogEntry) thirdObj);
                return;
            case 5:
                AssetDownloader.a((DownloadRequest) firstObj, (AssetDownloader) secondObj, (AssetDownloadListener) thirdObj);
                return;
            case 6:
                BaseAdLoader$assetDownloadListener$1.b((BaseAdLoader) firstObj, (DownloadRequest) secondObj, (AssetDownloadListener.DownloadError) thirdObj);
                return;
            case 7:
                DefaultAdLoader$fetchAdMetadata$1.b((DefaultAdLoader) firstObj, (Placement) secondObj, (Response) thirdObj);
                return;
            case 8:
                VungleWebClient.d((VungleWebClient) secondObj, (WebView) thirdObj, (String) firstObj);
                return;
            case 9:
                // Mode 9 expects the client in first, unlike mode 8, so it must be built with the
                // general constructor.
                VungleWebClient.b((VungleWebClient) firstObj, (Handler) secondObj, (WebView) thirdObj);
                return;
            case 10:
                BidMachine.c((BidTokenCallback) firstObj, (Context) secondObj, (AdPlacementConfig) thirdObj);
                return;
            case 11:
                AudioRendererEventListener.EventDispatcher.d((AudioRendererEventListener.EventDispatcher) firstObj, (Format) secondObj, (DecoderReuseEvaluation) thirdObj);
                return;
            case 12:
                DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) firstObj, (DrmSessionEventListener) secondObj, (Exception) thirdObj);
                return;
            case 13:
                MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher) firstObj, (MediaSourceEventListener) secondObj, (MediaLoadData) thirdObj);
                return;
            case 14:
                BaseCompositeMeasurer.a((BaseCompositeMeasurer) firstObj, (Handler) secondObj, (Runnable) thirdObj);
                return;
            default:
                // Any mode above 14 or below 0 ends here. It needs a Context in second, a String
                // in first and an Executable in third.
                IntentUtilsKt.b((Context) secondObj, (String) firstObj, (Executable) thirdObj);
                return;
        }
    }
}
