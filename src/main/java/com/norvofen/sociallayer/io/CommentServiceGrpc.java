/*
 * Describes the remote comment service for gRPC clients. A static initializer creates six unary
 * method descriptors, each pairing a full method name under
 * com.norvofen.sociallayer.io.CommentService with lite-protobuf marshallers built from that call's
 * request and response default instances. newBlockingStub wraps a Channel in a
 * CommentServiceBlockingStub with default call options. The stub's build method lets AbstractStub
 * produce copies that carry changed options.
 */
package com.norvofen.sociallayer.io;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;

public class CommentServiceGrpc {

    // Builds the unary method descriptors of the comment service.
    static {
        // generateFullMethodName joins the service and method with a slash, giving
        // com.norvofen.sociallayer.io.CommentService/CommentOnContent; each marshaller uses its
        // default instance to reach that message type's parser.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName(
                        "com.norvofen.sociallayer.io.CommentService", "CommentOnContent"),
                ProtoLiteUtils.marshaller(CommentOnContentRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(CommentOnContentResponse.DEFAULT_INSTANCE));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName(
                        "com.norvofen.sociallayer.io.CommentService", "ReactOnComment"),
                ProtoLiteUtils.marshaller(ReactOnCommentRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(ReactOnCommentResponse.DEFAULT_INSTANCE));

        // These marshallers take the classes' defaultInstance fields where the others use
        // DEFAULT_INSTANCE; either way, the marshaller needs that message's default instance.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName(
                        "com.norvofen.sociallayer.io.CommentService", "DeleteComment"),
                ProtoLiteUtils.marshaller(DeleteCommentRequest.defaultInstance),
                ProtoLiteUtils.marshaller(DeleteCommentResponse.defaultInstance));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName(
                        "com.norvofen.sociallayer.io.CommentService", "ListComments"),
                ProtoLiteUtils.marshaller(ListCommentsRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(ListCommentsResponse.defaultInstance));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName(
                        "com.norvofen.sociallayer.io.CommentService", "SpamComment"),
                ProtoLiteUtils.marshaller(SpamCommentRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(SpamCommentResponse.DEFAULT_INSTANCE));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY, MethodDescriptor.generateFullMethodName(
                        "com.norvofen.sociallayer.io.CommentService", "GetComment"),
                ProtoLiteUtils.marshaller(GetCommentRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(GetCommentResponse.DEFAULT_INSTANCE));
    }

    /**
     * The stub holds only a channel and call options. AbstractStub's with... methods, such as
     * withDeadlineAfter, call build to return a new stub with changed options and leave this one
     * as it was.
     */
    public static final class CommentServiceBlockingStub
            extends AbstractStub<CommentServiceGrpc.CommentServiceBlockingStub> {
        public CommentServiceBlockingStub(Channel channel,
                                          CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public CommentServiceGrpc.CommentServiceBlockingStub build(
                Channel channel,
                CallOptions callOptions) {
            return new CommentServiceGrpc.CommentServiceBlockingStub(channel, callOptions);
        }
    }

    /**
     * CallOptions.DEFAULT sets no deadline, so a caller that needs one adds it through the stub's
     * with... methods.
     */
    public static CommentServiceGrpc.CommentServiceBlockingStub newBlockingStub(Channel channel) {
        return new CommentServiceGrpc.CommentServiceBlockingStub(channel, CallOptions.DEFAULT);
    }
}
