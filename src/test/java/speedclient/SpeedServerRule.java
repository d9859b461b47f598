/*
 * Starts a SpeedTestServer only when a test calls start(), because before() is not overridden, and
 * publishes its base URL and port through the SpeedTestSettings system properties. after() clears
 * both properties before closing the server, so they are gone even when close() fails. It skips
 * closing when start() was never called.
 */
package speedclient;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.UncheckedIOException;

import speedserver.SpeedTestServer;

/** The stand-in speed-test server, set as the server to test against once started, closed after the test. */
public class SpeedServerRule extends ExternalResource {
    public SpeedTestServer server;

    public void start() throws IOException {
        server = new SpeedTestServer();
        System.setProperty(SpeedTestSettings.SERVER_PROPERTY, server.getBaseUrl());
        System.setProperty(SpeedTestSettings.PORT_PROPERTY, String.valueOf(server.getPort()));
    }

    @Override
    protected void after() {
        System.clearProperty(SpeedTestSettings.SERVER_PROPERTY);
        System.clearProperty(SpeedTestSettings.PORT_PROPERTY);
        try {
            if (server != null) server.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
