/*
 * Declares the wire-level description of the reply service's unary calls and supplies a stub class
 * bound to a channel and call options. Each call pairs a request type and a response type through
 * protobuf-lite marshallers. Callers get a stub through newBlockingStub, and copies with other
 * options come back through build.
 */
package com.norvofen.sociallayer.io;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;

/**
 * gRPC description of com.norvofen.sociallayer.io.ReplyService: six unary methods and a blocking
 * stub.
 */
public class ReplyServiceGrpc {

    // Method descriptors of the reply service.
    static {
        // The full name joins service and method with "/", as in
        // "com.norvofen.sociallayer.io.ReplyService/ReplyOnComment", and it must match the
        // server's name exactly. UNARY means one request and one response per call.
        MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName("com.norvofen.sociallayer.io.ReplyService", "ReplyOnComment"),
                ProtoLiteUtils.marshaller(ReplyOnCommentRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(ReplyOnCommentResponse.DEFAULT_INSTANCE));
        // Each marshaller takes a message's default instance as its prototype and uses it to parse
        // incoming bytes into that type.
        MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName("com.norvofen.sociallayer.io.ReplyService", "GetReplyDetail"),
                ProtoLiteUtils.marshaller(GetReplyRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(GetReplyResponse.DEFAULT_INSTANCE));
        // The request side names defaultInstance and the response side DEFAULT_INSTANCE. Either
        // way, the argument has to be the default instance of the class being marshalled.
        MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName("com.norvofen.sociallayer.io.ReplyService", "ReactOnCommentReply"),
                ProtoLiteUtils.marshaller(ReactOnCommentReplyRequest.defaultInstance),
                ProtoLiteUtils.marshaller(ReactOnCommentReplytResponse.DEFAULT_INSTANCE));
        MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName("com.norvofen.sociallayer.io.ReplyService", "DeleteCommentReply"),
                ProtoLiteUtils.marshaller(DeleteCommentReplyRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(DeleteCommentReplyResponse.defaultInstance));
        MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName("com.norvofen.sociallayer.io.ReplyService", "ListCommentReplies"),
                ProtoLiteUtils.marshaller(ListCommentRepliesRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(ListCommentRepliesResponse.DEFAULT_INSTANCE));
        MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName("com.norvofen.sociallayer.io.ReplyService", "SpamReply"),
                ProtoLiteUtils.marshaller(SpamReplyRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(SpamReplyResponse.DEFAULT_INSTANCE));
    }

    /**
     * Creates a new blocking-style stub on the given channel.
     */
    public static ReplyServiceBlockingStub newBlockingStub(
            Channel channel) {
        // Uses CallOptions.DEFAULT, so no deadline or other option applies until a caller derives
        // a new stub.
        return new ReplyServiceBlockingStub(channel);
    }

    public static final class ReplyServiceBlockingStub extends io.grpc.stub.AbstractStub<ReplyServiceBlockingStub>
    {
        /**
         * Private, so outside code goes through newBlockingStub or the two-argument constructor.
         */
        private ReplyServiceBlockingStub(Channel channel) {
            super(channel, CallOptions.DEFAULT);
        }

        public ReplyServiceBlockingStub(Channel channel,
                                        CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this to make the copy returned by its with-methods, such as one that
         * sets a deadline. Returning the concrete type keeps those copies usable as
         * ReplyServiceBlockingStub.
         */
        @Override
        public ReplyServiceBlockingStub build(Channel channel,
                                  CallOptions callOptions) {
            return new ReplyServiceBlockingStub(channel, callOptions);
        }

    }
}
