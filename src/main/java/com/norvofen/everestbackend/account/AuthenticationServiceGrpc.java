package com.norvofen.everestbackend.account;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

/**
 * Client bindings for AuthenticationService. AUTHENTICATE_METHOD is unary, and its full name is
 * "com.norvofen.everestbackend.account.AuthenticationService/authenticate". Both marshallers
 * parse from each type's DEFAULT_INSTANCE.
 */
public class AuthenticationServiceGrpc {

  // Static method descriptors that strictly reflect the proto.
  public static final MethodDescriptor<com.norvofen.everestbackend.account.AuthRequest,
      com.norvofen.everestbackend.account.AuthResponse> AUTHENTICATE_METHOD =
     MethodDescriptor.create(MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName("com.norvofen.everestbackend.account.AuthenticationService",  "authenticate"), ProtoLiteUtils.marshaller( com.norvofen.everestbackend.account.AuthRequest.DEFAULT_INSTANCE),
                              ProtoLiteUtils.marshaller(com.norvofen.everestbackend.account.AuthResponse.DEFAULT_INSTANCE));
  /**
   * Creates a new blocking-style stub for the service
   */
  public static AuthenticationServiceBlockingStub newBlockingStub(
      Channel channel) {
    // Starts with CallOptions.DEFAULT. Other options come from the stub's with* methods.
    return new AuthenticationServiceBlockingStub(channel);
  }

  /**
   * Blocking-style stub for service AuthenticationService
   */
  public static final class AuthenticationServiceBlockingStub extends AbstractStub<AuthenticationServiceBlockingStub> {
    private AuthenticationServiceBlockingStub(Channel channel) {
      super(channel, CallOptions.DEFAULT);
    }

    @java.lang.Override
    public AuthenticationServiceBlockingStub build(Channel channel, CallOptions callOptions) {
      // AbstractStub calls this when deriving a copy with new options, so it must return this same
      // stub type.
      return new AuthenticationServiceBlockingStub(channel, callOptions);
    }

    public AuthenticationServiceBlockingStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Sends the request on this stub's channel and options and waits for the response.
     */
    public com.norvofen.everestbackend.account.AuthResponse authenticate(com.norvofen.everestbackend.account.AuthRequest request) {
      return ClientCalls.blockingUnaryCall(getChannel(), AUTHENTICATE_METHOD, getCallOptions(), request);
    }
  }
}
