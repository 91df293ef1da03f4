/*
 * Holds the social layer's executors, gRPC client and auth reference behind a static instance.
 * getInstance throws until instance has been assigned, and the constructor does not assign it.
 * client stays null until initClient is called.
 */
package com.norvofen.everestdb;

import io.grpc.ManagedChannel;

public class SocialKit {
    public static SocialKit instance = null;
    public final AppExecutors executors;
    public SocialKitClient client;
    /**
     * Holds the signed-in user's session.
     */
    public EverestBackendAuth userManager;
    public SocialKit(AppExecutors executors){
        this.executors = executors;
        // Reads EverestBackendAuth.instance once, at construction. Later changes to that static do
        // not reach this object.
        this.userManager = EverestBackendAuth.instance;
    }

    public void initClient(ManagedChannel channel, EverestAuthHeaderClientInterceptor interceptor){
        // Each call replaces the client with a new one built on the given channel.
        client = new SocialKitClient(channel, interceptor);
    }

    /**
     * @throws RuntimeException : if not initialized first.
     */
    public static SocialKit getInstance() {
        if(instance == null){
            throw new RuntimeException("Everest Backend not initialized. Call EverestDB.init(Context) first");
        }
        return instance;
    }

    public AccountReference accountReference(String id){
        // Each call creates a new AccountReference that shares these executors.
        return new AccountReference(executors, id);
    }
}
