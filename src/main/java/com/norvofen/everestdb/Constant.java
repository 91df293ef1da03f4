/*
 * Holds gRPC metadata keys for the authorization, app-id and api-key headers, all as ASCII
 * strings.
 */
package com.norvofen.everestdb;

import io.grpc.Context;
import io.grpc.Metadata;

public class Constant {
    // keys that are created but not kept
    static {
        Context.key("userId");
        Context.key("jwt");
        Context.key("traceId");
        Context.key("clientId");
        Context.key("appId");
        Metadata.Key.of("client-id", Metadata.ASCII_STRING_MARSHALLER);
        Metadata.Key.of("jwt", Metadata.ASCII_STRING_MARSHALLER);
        Metadata.Key.of("traceId", Metadata.ASCII_STRING_MARSHALLER);
    }

    /**
     * Metadata.Key.of lowercases header names, so this header is sent as authorization.
     */
    public static final Metadata.Key<String> AUTHORIZATION_KEY = Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER);

    /**
     * AuthenticationClient fills this with the project name.
     */
    public static final Metadata.Key<String> APP_ID_KEY = Metadata.Key.of("app-id", Metadata.ASCII_STRING_MARSHALLER);

    /**
     * AuthenticationClient fills this with the API key.
     */
    public static final Metadata.Key<String> API_KEY_KEY = Metadata.Key.of("api-key", Metadata.ASCII_STRING_MARSHALLER);
}
