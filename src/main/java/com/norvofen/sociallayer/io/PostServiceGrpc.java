/*
 * Gives callers a blocking client stub for the post service over a gRPC channel. newBlockingStub
 * wraps the channel with default call options. The stub's build method lets AbstractStub create
 * copies of the stub whenever call options change. The static block describes the unary
 * GetPostDetail call, with its request and response marshallers.
 */
package com.norvofen.sociallayer.io;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;

public class PostServiceGrpc {

    /**
     * AbstractStub calls build whenever it needs a copy with new options, for example a deadline,
     * so build must keep the channel and take the given options.
     */
    public static final class PostServiceBlockingStub extends AbstractStub<PostServiceBlockingStub> {
        @Override
        public PostServiceBlockingStub build(Channel channel, CallOptions callOptions) {
            return new PostServiceBlockingStub(channel, callOptions);
        }

        public PostServiceBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }

    static {
        // Unary GetPostDetail call, named
        // "com.norvofen.sociallayer.io.PostService/GetPostDetail". Marshallers are built from
        // the default instances.
        MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName("com.norvofen.sociallayer.io.PostService",
                        "GetPostDetail"),
                ProtoLiteUtils.marshaller(GetPostDetailRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(GetPostDetailResponse.defaultInstance));
    }

    /**
     * Starts from CallOptions.DEFAULT; callers add per-call settings through the stub's inherited
     * with-methods.
     */
    public static PostServiceBlockingStub newBlockingStub(Channel channel) {
        return new PostServiceBlockingStub(channel, CallOptions.DEFAULT);
    }
}
