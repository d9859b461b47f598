// Stand-in for the speed-test servers (the server list service and the test servers themselves),
// which are outside this project. It listens on 127.0.0.1 only, on a free port, and answers both:
// "GET /speedtest-servers-static.php" with a list holding itself, and the test's line protocol
// (PING / DOWNLOAD / UPLOAD / QUIT). Point the app at it with the system properties
// speedtest.server=http://127.0.0.1:<port>/ and speedtest.port=<port>.
package speedserver;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class SpeedTestServer implements Closeable {
    private final ServerSocket serverSocket;
    private final Thread acceptThread;

    public SpeedTestServer() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        acceptThread = new Thread(this::acceptLoop, "speedtest-stand-in");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** The base URL the app's speedtest.server setting takes. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread worker = new Thread(() -> serve(socket), "speedtest-stand-in-client");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            String line;
            while ((line = readLine(in)) != null) {
                if (line.startsWith("GET ")) {
                    // Drain the request headers, then answer with the list and close.
                    while (!readLine(in).isEmpty()) {
                    }
                    String body = "{\"servers\":[{\"url\":\"http://127.0.0.1:" + getPort()
                            + "/speedtest/upload.php\"}]}";
                    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                    out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: "
                            + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                    out.write(bytes);
                    out.flush();
                    return;
                } else if (line.startsWith("PING ")) {
                    write(out, "PONG " + line.substring(5) + "\n");
                } else if (line.startsWith("DOWNLOAD ")) {
                    int size = Integer.parseInt(line.substring(9).trim());
                    byte[] chunk = new byte[8192];
                    for (int sent = 0; sent < size; sent += chunk.length) {
                        out.write(chunk, 0, Math.min(chunk.length, size - sent));
                    }
                    out.flush();
                } else if (line.startsWith("UPLOAD ")) {
                    int size = Integer.parseInt(line.substring(7).trim());
                    long left = size;
                    byte[] chunk = new byte[8192];
                    while (left > 0) {
                        int read = in.read(chunk, 0, (int) Math.min(chunk.length, left));
                        if (read < 0) {
                            return;
                        }
                        left -= read;
                    }
                    write(out, "OK " + size + " " + System.currentTimeMillis() + "\n");
                } else if (line.startsWith("QUIT")) {
                    return;
                }
            }
        } catch (IOException | RuntimeException e) {
            // A broken connection ends only that client.
        }
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    /** One line without its "\n" or "\r\n", or null at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return c == -1 && line.length() == 0 ? null : line.toString();
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }
}
