package com.tormetra.data.api;

import java.net.URI;

/**
 * The one setting that moves every back-end address the app names (its REST bases and the
 * key-value sync addresses) to another server: the system property {@value #PROPERTY}, holding a
 * scheme, host and optional port such as "https://127.0.0.1:8443". When it is set, each address
 * keeps its path and takes that scheme, host and port; when it is not set, the code's own
 * addresses are used unchanged.
 */
public final class BackendUrls {

    public static final String PROPERTY = "priravo.backend.url";

    private BackendUrls() {
    }

    /**
     * "https://api.app-backend.example/v1/" becomes "https://127.0.0.1:8443/v1/" when the property
     * is "https://127.0.0.1:8443", and stays as it is when the property is unset or empty.
     */
    public static String resolve(String url) {
        String override = System.getProperty(PROPERTY);
        if (override == null || override.trim().isEmpty() || url == null) {
            return url;
        }
        URI target = URI.create(override.trim());
        URI original = URI.create(url);
        StringBuilder sb = new StringBuilder();
        sb.append(target.getScheme()).append("://").append(target.getHost());
        if (target.getPort() != -1) {
            sb.append(':').append(target.getPort());
        }
        String path = original.getRawPath();
        sb.append(path == null || path.isEmpty() ? "/" : path);
        if (original.getRawQuery() != null) {
            sb.append('?').append(original.getRawQuery());
        }
        return sb.toString();
    }
}
