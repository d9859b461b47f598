/*
 * Checks two network helpers. The first is the licence parser, which reads "offset:length name"
 * lines and cuts each text from a second stream. The second is the reachability check, run to
 * completion under runBlocking against a loopback HTTP server. Status codes 200 and 404 count as
 * reachable, 500 does not, and neither does a port with nothing listening.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The licence-file parser and the ad-block check's reachability rule. */
public class LicenseAndReachabilityTest {

    @Test
    public void licencesAreCutFromTheBlobByOffsetAndLength() {
        // Alpha takes bytes 0 to 4 ("first"). Beta lib starts at 6 and skips the newline at 5,
        // taking "zwei". A name may contain spaces.
        String metadata = "0:5 Alpha\n6:4 Beta lib\n";
        String blob = "first\nzwei";
        List<?> licences = LicenseParser.parseLicenses(stream(metadata), stream(blob));

        assertEquals(2, licences.size());
        assertEquals(new ThirdPartyLicense("Alpha", "first"), licences.get(0));
        assertEquals(new ThirdPartyLicense("Beta lib", "zwei"), licences.get(1));
    }

    @Test
    public void aMalformedMetadataLineIsRejected() {
        // An offset that is not a number is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> LicenseParser.parseLicenses(stream("x:5 Alpha\n"), stream("first")));
    }

    @Test
    public void aLicencePastTheEndOfTheBlobFails() {
        // Reading 50 bytes from offset 2 of a 5-byte blob runs past its end.
        assertThrows(java.io.EOFException.class,
                () -> LicenseParser.parseLicenses(stream("2:50 Alpha\n"), stream("short")));
    }

    @Test
    public void answersFrom200To404CountAsReachable() throws Exception {
        // Port 0 lets the system pick a free port, and binding to loopback keeps the server local.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A length of -1 sends the status with no body.
        server.createContext("/ok", exchange -> { exchange.sendResponseHeaders(200, -1); exchange.close(); });
        server.createContext("/missing", exchange -> { exchange.sendResponseHeaders(404, -1); exchange.close(); });
        server.createContext("/broken", exchange -> { exchange.sendResponseHeaders(500, -1); exchange.close(); });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            assertFalse(unreachable(base + "/ok"));
            assertFalse(unreachable(base + "/missing"));
            assertTrue(unreachable(base + "/broken"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aClosedPortCountsAsUnreachable() throws Exception {
        int port;
        // The socket only reserves a free port and is closed at once, so a connection to that port
        // is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        assertTrue(unreachable("http://127.0.0.1:" + port + "/"));
    }

    private static boolean unreachable(String url) throws InterruptedException {
        // runBlocking returns the Boolean that check produces, where true means unreachable.
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new UrlReachabilityCheck(url).check(continuation));
    }

    private static ByteArrayInputStream stream(String text) {
        // UTF-8 bytes are used because the parser's offsets count bytes. For ASCII text like this,
        // bytes and characters match.
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }
}
