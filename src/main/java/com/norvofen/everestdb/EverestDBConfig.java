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

    /**
     * Only host, projectName and apiKey are kept; port and namespace are ignored, so endpoint is
     * the bare host.
     */
    public EverestDBConfig(@NonNull String host, int port, @NonNull String projectName, @NonNull String apiKey, @NonNull String namespace) {
        this.endpoint = host;
        this.apiKey = apiKey;
        this.projectName = projectName;
    }
}
