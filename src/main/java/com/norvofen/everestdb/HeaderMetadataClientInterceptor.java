/*
 * Copies the headers held in one shared Metadata into the request metadata of each call started
 * through the wrapped channel.
 */
package com.norvofen.everestdb;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

/**
 * Adds the fixed headers in headers to every call made through it.
 */
public class HeaderMetadataClientInterceptor implements ClientInterceptor {
    public final Metadata headers = new Metadata();

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {
        return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
            @Override
            public void start(Listener<RespT> responseListener, Metadata requestHeaders) {
                // The merge runs at start, not when the call is created, so entries added to
                // headers later still reach every call started afterwards; it runs before
                // super.start so they go out with the call.
                requestHeaders.merge(headers);
                super.start(responseListener, requestHeaders);
            }
        };
    }
}
