/*
 * Receives server-list results for a speed-test view model. It takes the first server's URL, trims
 * it to its base, stores it in serverUrl, and launches StartSpeedTestCoroutine in the view model's
 * scope. logError only writes a warning log.
 */
package app.wifi;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;



import com.modulbase.speedtest.models.STServer;
import com.modulbase.speedtest.models.ServersResponse;

import coroutines.CoroutineLauncher;

import java.util.List;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ServerCallback {
    public final SpeedTestViewModel viewModel;

    public ServerCallback(SpeedTestViewModel speedTestViewModel) {
        this.viewModel = speedTestViewModel;
    }

    public static void logError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Log.w("TAG", "onError: ".concat(error));
    }

    public void onServersLoaded(ServersResponse serversResponse) {
        STServer sTServer;
        String url;
        List<STServer> servers = serversResponse.getServers();
        // A missing list, an empty list or a null URL all fall back to an empty string, and the
        // test is launched below in every case.
        if (servers == null || (sTServer = CollectionsKt.getOrNull(servers, 0)) == null || (url = sTServer.getUrl()) == null) {
            url = "";
        }
        SpeedTestViewModel speedTestViewModel = this.viewModel;
        speedTestViewModel.serverUrl = url;
        // Strip the last path segment so only the server base URL remains
        String[] strArr = StringsKt.split(url, new String[]{"/"}, false, 0).toArray(new String[0]);
        String str2 = speedTestViewModel.serverUrl;
        Intrinsics.checkNotNull(str2);
        // Removes the text of the last slash-separated segment, so a URL ending in
        // speed/upload.php is cut to end in speed/; replace removes every occurrence of that text,
        // not only the trailing one.
        speedTestViewModel.serverUrl = StringsKt.replace(url, strArr[StringsKt.split(str2, new String[]{"/"}, false, 0).toArray(new String[0]).length - 1], "", false);
        Log.w("log", "speedtest-config.php: " + serversResponse);
        Log.w("log", "speedtest-config.php: " + speedTestViewModel.serverUrl);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(speedTestViewModel), null, null, new StartSpeedTestCoroutine(speedTestViewModel, null), 3);
    }
}
