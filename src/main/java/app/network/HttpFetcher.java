/*
 * Wraps an HttpURLConnection so that a failed request can be turned into readable text and the
 * connection can be released through Closeable. readErrorResponse returns null for a 2xx status.
 * Otherwise it returns the URL, the status and any error body. close disconnects, so the error
 * text has to be read before closing.
 */
package app.network;

import app.logging.LogUtil;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpFetcher implements Closeable {
    
        public final HttpURLConnection connection;

        public HttpFetcher(HttpURLConnection connection) {
            this.connection = connection;
        }

        public final String readErrorResponse() {
            boolean isSuccessful = false;
            try {
                // Integer division groups the status by class: 204 / 100 = 2 counts as success,
                // while 404 / 100 = 4 does not. An IOException leaves the flag false, so the
                // failure path runs.
                isSuccessful = connection.getResponseCode() / 100 == 2;
            } catch (IOException ignored) {
            }
            if (!isSuccessful) {
                try {
                    StringBuilder errorResponse = new StringBuilder();
                    // getResponseCode is called again here; if it throws, the catch below returns
                    // the exception text instead of this header.
                    errorResponse.append("Unable to fetch ").append(connection.getURL()).append(". Failed with ")
                            .append(connection.getResponseCode()).append("\n");
                    // A redirect, or a failure sent without a body, has no error stream to read.
                    if (connection.getErrorStream() == null) {
                        return errorResponse.toString();
                    }
                    BufferedReader reader =
                            new BufferedReader(new InputStreamReader(connection.getErrorStream()));

                    StringBuilder body = new StringBuilder();
                    try {
                        String line;
                        // readLine strips line terminators, so each line gets '\n' appended to
                        // keep the body's line breaks.
                        while ((line = reader.readLine()) != null) {
                            body.append(line).append('\n');
                        }
                    } finally {
                        // Closing in finally releases the error stream even when reading fails; a
                        // close error is swallowed so it cannot replace the text already read.
                        try {
                            reader.close();
                        } catch (Exception ignored) {
                        }
                    }
                    errorResponse.append(body.toString());
                    return errorResponse.toString();
                } catch (IOException e) {
                    LogUtil.warn("get error failed ", e);
                    // The caller receives the exception message, which can be null, in place of a
                    // built response.
                    return e.getMessage();
                }
            }

            // Null means the status was 2xx and there is nothing to report.
            return null;
        }

        @Override
        public final void close() {
            // Disconnecting ends the connection, so no response or error stream should be read
            // after close.
            connection.disconnect();
        }
    }
