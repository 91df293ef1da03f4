/*
 * Sends an email and password to the gRPC authentication service through a blocking stub that is
 * built lazily on first use. An interceptor adds the project name and API key to every call as
 * app-id and api-key headers.
 */
package com.norvofen.everestdb;

import com.norvofen.everestbackend.account.AuthRequest;
import com.norvofen.everestbackend.account.AuthResponse;
import com.norvofen.everestbackend.account.AuthenticationServiceGrpc;

import io.grpc.ClientInterceptor;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

public class AuthenticationClient {
    public final EverestDBConfig config;
    public AuthenticationServiceGrpc.AuthenticationServiceBlockingStub stub = null;
    public HeaderMetadataClientInterceptor interceptor;

    public AuthenticationClient(EverestDBConfig config) {
        this.config = config;
    }

    /**
     * Synchronized so that concurrent first calls build only one channel and stub; later calls see
     * a non-null stub and return at once.
     */
    public final synchronized void connect() {
        if (stub == null) {
            ManagedChannel channel = ManagedChannelBuilder.forTarget(config.getTarget()).build();
            interceptor = new HeaderMetadataClientInterceptor();
            interceptor.headers.put(Constant.APP_ID_KEY, config.projectName);
            interceptor.headers.put(Constant.API_KEY_KEY, config.apiKey);
            ClientInterceptor clientInterceptor = interceptor;
            AuthenticationServiceGrpc.AuthenticationServiceBlockingStub blockingStub = AuthenticationServiceGrpc.newBlockingStub(channel);
            this.stub = blockingStub.withInterceptors(clientInterceptor);
        }
    }

    public AuthResponse authenticate(String message, String password) {
        connect();
        // The message argument is sent as the email.
        AuthRequest authRequest = AuthRequest.newBuilder().setEmail(message).setPassword(password).build();
        return stub.authenticate(authRequest);
    }
}
