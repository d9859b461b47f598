/*
 * Runs the client against a local server that the rule starts per test and reads the results off
 * SpeedTestViewModel. The server list goes through ServerListLoader into ServerCallback. The full
 * run goes through RunTestTask, with the callback as its listener. The last test leaves the server
 * unstarted to show that loading then fails.
 */
package speedclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import app.wifi.ServerCallback;
import app.wifi.SpeedTestViewModel;
import coroutines.ServerQuery;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The speed-test client against the stand-in server: the server list, the host rule and a run. */
@RunWith(AndroidJUnit4.class)
public class SpeedTestClientTest {
    @Rule
    public final SpeedServerRule speedServer = new SpeedServerRule();

    @Test
    public void theServerListKeepsTheFirstServersBaseUrl() throws Exception {
        speedServer.start();
        ServerQuery query = new ServerQuery();
        query.tier = "premium";
        SpeedTestViewModel viewModel = new SpeedTestViewModel(null, null);

        // load() runs synchronously here, and its result goes straight to the callback, which must
        // leave serverUrl set on the view model.
        new ServerCallback(viewModel).onServersLoaded(new ServerListLoader(query).load());

        assertEquals("http://127.0.0.1:" + speedServer.server.getPort() + "/speedtest/", viewModel.serverUrl);
    }

    @Test
    public void aTestPostsPingJitterDownloadAndUpload() throws Exception {
        speedServer.start();
        SpeedTestViewModel viewModel = new SpeedTestViewModel(null, null);
        TestConfigBuilder builder = new TestConfigBuilder("127.0.0.1");
        builder.listener = new ServerCallback(viewModel);
        TestConfig config = new TestConfig(builder);

        // runBlocking holds the test thread until RunTestTask's suspend invoke finishes. The scope
        // argument is passed as null.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new RunTestTask(config).invoke(null, continuation));
        // Lets tasks posted to the main looper during the run execute before the view model's
        // values are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));

        assertTrue(Double.parseDouble((String) viewModel.downloadSpeed.getValue()) > 0);
        assertTrue(Double.parseDouble((String) viewModel.uploadSpeed.getValue()) > 0);
        assertNotNull(viewModel.pingSpeed.getValue());
        assertNotNull(viewModel.jitterSpeed.getValue());
        assertEquals(Boolean.FALSE, viewModel.isTesting.getValue());
    }

    @Test(expected = java.io.IOException.class)
    public void withNoServerSetTheListCannotLoad() throws Exception {
        // There is no start() here, and the rule cleared the properties after any earlier test, so
        // no server is set and load() must throw IOException.
        new ServerListLoader(new ServerQuery()).load();
    }
}
