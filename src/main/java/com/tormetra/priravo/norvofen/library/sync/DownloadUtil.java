package com.tormetra.priravo.norvofen.library.sync;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GET of a URL into a string.
 */
public final class DownloadUtil {
    private static final int TIMEOUT_MS = 15000;

    /** Status code and body of one request. */
    public static class WebResult {
        private final int statusCode;
        private final String content;

        public WebResult(int statusCode, String content) {
            this.statusCode = statusCode;
            this.content = content;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * GETs the URL. The body is read for any status (the error body for 4xx and 5xx); a failed
     * connection throws.
     */
    public static WebResult downloadUrl(String webUrl) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(webUrl).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setRequestMethod("GET");
        connection.setRequestProperty("Accept", "application/json");
        try {
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = "";
            if (in != null) {
                try {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        bytes.write(buffer, 0, read);
                    }
                    body = new String(bytes.toByteArray(), "UTF-8");
                } finally {
                    in.close();
                }
            }
            return new WebResult(status, body);
        } finally {
            connection.disconnect();
        }
    }

    private DownloadUtil() {
    }
}
