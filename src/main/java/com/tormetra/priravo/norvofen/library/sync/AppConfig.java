package com.tormetra.priravo.norvofen.library.sync;

/**
 * Addresses of the key-value sync service. Keys are appended to them as
 * "/key::lastUpdated::key::lastUpdated...". Keys that contain "-" (app and topic keys) are served
 * by the app back-end, all others by the content back-end.
 */
public final class AppConfig {
    public static final String BASE_URL = "https://content-api.example/v1/keyvalue";
    public static final String APP_BASE_URL = "https://api.app-backend.example/v1/keyvalue";

    private AppConfig() {
    }
}
