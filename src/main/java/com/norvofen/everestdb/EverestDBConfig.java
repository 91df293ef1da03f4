package com.norvofen.everestdb;

import androidx.annotation.NonNull;

public class EverestDBConfig {
    public final String endpoint;

    public String getEndpoint() {
        return endpoint;
    }

    public String getApiKey() {
        return apiKey;
    }

    public final String apiKey;
    public final String projectName;
    public final int port;

    /**
     * namespace is ignored; endpoint is the bare host, and getTarget adds the port to it.
     */
    public EverestDBConfig(@NonNull String host, int port, @NonNull String projectName, @NonNull String apiKey, @NonNull String namespace) {
        this.endpoint = host;
        this.port = port;
        this.apiKey = apiKey;
        this.projectName = projectName;
    }

    /**
     * The gRPC target, "host:port".
     */
    public String getTarget() {
        return endpoint + ":" + port;
    }
}
