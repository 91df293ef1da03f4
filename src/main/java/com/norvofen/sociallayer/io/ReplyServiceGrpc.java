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
                ProtoLiteUtils.a(ReplyOnCommentRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(ReplyOnCommentResponse.DEFAULT_INSTANCE));
        MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName("com.norvofen.sociallayer.io.ReplyService", "GetReplyDetail"),
                ProtoLiteUtils.a(GetReplyRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(GetReplyResponse.DEFAULT_INSTANCE));
        MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName("com.norvofen.sociallayer.io.ReplyService", "ReactOnCommentReply"),
                ProtoLiteUtils.a(ReactOnCommentReplyRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(ReactOnCommentReplytResponse.DEFAULT_INSTANCE));
        MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName("com.norvofen.sociallayer.io.ReplyService", "DeleteCommentReply"),
                ProtoLiteUtils.a(DeleteCommentReplyRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(DeleteCommentReplyResponse.DEFAULT_INSTANCE));
        MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName("com.norvofen.sociallayer.io.ReplyService", "ListCommentReplies"),
                ProtoLiteUtils.a(ListCommentRepliesRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(ListCommentRepliesResponse.DEFAULT_INSTANCE));
        MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName("com.norvofen.sociallayer.io.ReplyService", "SpamReply"),
                ProtoLiteUtils.a(SpamReplyRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(SpamReplyResponse.DEFAULT_INSTANCE));
    }



    /**
     * Creates a new blocking-style stub on the given channel.
     */
    public static ReplyServiceBlockingStub newBlockingStub(
            Channel channel) {
        // Each call builds a new stub on the channel it is given.
        return new ReplyServiceBlockingStub(channel);
    }

    public static final class ReplyServiceBlockingStub extends io.grpc.stub.AbstractStub
    {
        private ReplyServiceBlockingStub(Channel channel) {
            super(channel, CallOptions.a);
        }

        /**
         * Used by build so that copies keep the channel together with the new options.
         */
        public ReplyServiceBlockingStub(Channel channel,
                                        CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls build when it derives a stub with changed options, so this must
         * return the same stub type with the channel and options it receives.
         */
        @Override
        public AbstractStub build(Channel channel,
                                  CallOptions callOptions) {
            return new ReplyServiceBlockingStub(channel, callOptions);
        }

    }
}
