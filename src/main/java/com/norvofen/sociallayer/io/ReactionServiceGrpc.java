/*
 * Gives clients a blocking stub for the reaction service over a gRPC channel. The static block
 * describes three unary calls, ViewContent, ReactOnContent and GetReactionCount, each pairing a
 * full method name with protobuf-lite marshallers for its request and response types.
 */
package com.norvofen.sociallayer.io;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;

public class ReactionServiceGrpc {
  static {
    // Full method names join service and method with a slash, as in
    // com.norvofen.sociallayer.io.ReactionService/ViewContent. They must match the server's
    // names exactly.
    MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
        MethodDescriptor.generateFullMethodName(
            "com.norvofen.sociallayer.io.ReactionService", "ViewContent"),
        ProtoLiteUtils.marshaller(
            ViewContentRequest.DEFAULT_INSTANCE),
        ProtoLiteUtils.marshaller(
            ViewContentResponse.DEFAULT_INSTANCE));
    // Each marshaller is built from a message's default instance, which it uses to parse incoming
    // bytes into that type.
    MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
        MethodDescriptor.generateFullMethodName(
            "com.norvofen.sociallayer.io.ReactionService", "ReactOnContent"),
        ProtoLiteUtils.marshaller(
            ReactOnContentRequest.DEFAULT_INSTANCE),
        ProtoLiteUtils.marshaller(
            ReactOnContentResponse.DEFAULT_INSTANCE));
    MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
        MethodDescriptor.generateFullMethodName(
            "com.norvofen.sociallayer.io.ReactionService", "GetReactionCount"),
        ProtoLiteUtils.marshaller(
            GetReactionCountRequest.defaultInstance),
        ProtoLiteUtils.marshaller(
            GetReactionCountResponse.defaultInstance));
  }

  /**
   * Uses CallOptions.DEFAULT; per-call settings come from the stub's with methods, which return
   * new stubs rather than altering this one.
   */
  public static ReactionServiceBlockingStub newBlockingStub(
      Channel channel) {
    return new ReactionServiceBlockingStub(channel);
  }

  public static final class ReactionServiceBlockingStub extends AbstractStub<ReactionServiceBlockingStub> {
    public ReactionServiceBlockingStub(Channel channel) {
      super(channel, CallOptions.DEFAULT);
    }

    public ReactionServiceBlockingStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this to make a copy whenever options change, so the channel is shared and
     * the original stub keeps its own options.
     */
    @Override
    public ReactionServiceBlockingStub build(Channel channel,
        CallOptions callOptions) {
      return new ReactionServiceBlockingStub(channel, callOptions);
    }
  }
}
