/*
 * Runs a JDK HttpServer on a free local port and checks HttpFetcher.readErrorResponse against it.
 * A 204 gives null. A 404 or 304 gives a message with the URL and the status, followed by the
 * error body line by line, each line ending in a newline.
 */
package app.network;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;

import org.junit.Test;

public class HttpFetcherTest {
    @Test
    public void reportsTheErrorBodyOnlyForFailedStatuses() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            boolean ok = path.equals("/ok");
            boolean moved = path.equals("/moved");
            // A length of -1 sends no body for the 204 and 304; the 404 declares the 14 bytes of
            // its two-line text.
            ex.sendResponseHeaders(ok ? 204 : moved ? 304 : 404, ok || moved ? -1 : 14);
            if (!ok && !moved) {
                ex.getResponseBody().write("not here\nsorry".getBytes());
            }
            ex.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            assertNull(new HttpFetcher((HttpURLConnection) new URL(base + "/ok").openConnection()).readErrorResponse());
            HttpFetcher gone = new HttpFetcher((HttpURLConnection) new URL(base + "/gone").openConnection());
            // Each body line, the last included, comes back followed by a newline.
            assertEquals("Unable to fetch " + base + "/gone. Failed with 404\nnot here\nsorry\n", gone.readErrorResponse());
            HttpFetcher moved = new HttpFetcher((HttpURLConnection) new URL(base + "/moved").openConnection());
            assertEquals("Unable to fetch " + base + "/moved. Failed with 304\n", moved.readErrorResponse());
        } finally {
            // Stopped with delay 0 in finally, so the server is shut down even when an assertion
            // fails.
            server.stop(0);
        }
    }
}
