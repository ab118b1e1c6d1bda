/*
 * Opens HttpURLConnections to the PX server with the method, both timeouts and the key header, and
 * wraps each in an ApiResponse that the caller must close. get() and head() wait for the status
 * before returning. get() exposes the body or error stream, and head() keeps no stream. post()
 * hands back the request stream; the caller writes the JSON and then calls close(), which sends
 * it, reads the reply into body and disconnects. openRequest() is post() under another name.
 */
package com.brasario.px.mobile;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * HTTP transport to the PX server. A path starting with "/" is resolved against the host; any
 * other location is used as a full URL. Every request carries the API key.
 */
class ApiClient {

    /**
     * Joined to a leading-slash path by plain concatenation, so it should not end with "/".
     */
    private final String host;
    /**
     * Sent as the X-Api-Key header on every connection that open() creates.
     */
    private final String apiKey;
    /**
     * Both timeouts are ints in milliseconds; the Builder casts them down from long.
     */
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;

    ApiClient(String host, String apiKey, int connectTimeoutMillis, int readTimeoutMillis) {
        this.host = host;
        this.apiKey = apiKey;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
    }

    /**
     * One open request. For reads, inputStream is the response body; for writes, the caller writes
     * outputStream and then close() sends the request and keeps the response text in body.
     */
    static class ApiResponse implements Closeable {

        enum ApiRequestType {
            FETCH_CONFIG,
            FETCH_ENGAGEMENTS,
            SYNC_ENGAGEMENTS,
            DOWNLOAD_REMOTE_VERSION,
            SERVER_LOG
        }

        /**
         * Kept so callers can read the status, and so that close() can disconnect.
         */
        final HttpURLConnection connection;
        final ApiRequestType requestType;
        final InputStream inputStream;
        final OutputStream outputStream;
        /**
         * Filled only by close() on the write path; it stays null for reads, for HEAD, and when
         * the server sent no error stream.
         */
        String body;
        /**
         * Makes a second close() a no-op, so an explicit close followed by a cleanup close does
         * not read or disconnect twice.
         */
        private boolean closed;

        ApiResponse(HttpURLConnection connection, ApiRequestType requestType, InputStream inputStream,
                    OutputStream outputStream) {
            this.connection = connection;
            this.requestType = requestType;
            this.inputStream = inputStream;
            this.outputStream = outputStream;
        }

        @Override
        public void close() throws IOException {
            if (closed) return;
            closed = true;
            try {
                if (outputStream != null) {
                    // Closing the request stream ends the body, and getResponseCode() then
                    // completes the exchange. Statuses of 400 and above are read from the error
                    // stream, because getInputStream() throws for them.
                    outputStream.close();
                    InputStream response = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
                    body = response == null ? null : read(response);
                } else if (inputStream != null) {
                    inputStream.close();
                }
            } finally {
                // Runs even when reading the reply fails, so the connection is always released.
                connection.disconnect();
            }
        }

        /**
         * Reads in 4096-byte chunks until read() returns -1, then decodes the bytes as UTF-8. The
         * stream is closed even on failure.
         */
        private static String read(InputStream input) throws IOException {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = input.read(buffer)) != -1) out.write(buffer, 0, n);
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                input.close();
            }
        }
    }

    ApiResponse get(String location, ApiResponse.ApiRequestType type) throws IOException {
        HttpURLConnection connection = open(location, "GET");
        // getResponseCode() blocks until the status arrives, so get() does network I/O on the
        // calling thread. For a status of 400 or above, input can be null when there is no error
        // body.
        InputStream input = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        return new ApiResponse(connection, type, input, null);
    }

    ApiResponse head(String location, ApiResponse.ApiRequestType type) throws IOException {
        HttpURLConnection connection = open(location, "HEAD");
        // Only the status is fetched, and with both streams null, close() just disconnects.
        connection.getResponseCode();
        return new ApiResponse(connection, type, null, null);
    }

    ApiResponse post(String location, ApiResponse.ApiRequestType type) throws IOException {
        HttpURLConnection connection = open(location, "POST");
        // Must be set before getOutputStream(), which also connects, so post() can fail with an
        // IOException before any body is written.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        return new ApiResponse(connection, type, null, connection.getOutputStream());
    }

    ApiResponse openRequest(String location, ApiResponse.ApiRequestType type) throws IOException {
        return post(location, type);
    }

    private HttpURLConnection open(String location, String method) throws IOException {
        URL url = new URL(location.startsWith("/") ? host + location : location);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(connectTimeoutMillis);
        connection.setReadTimeout(readTimeoutMillis);
        connection.setRequestProperty("X-Api-Key", apiKey);
        return connection;
    }
}
