/*
 * Declares the gRPC client side of the UserProfileService UpdateUserProfile call: a unary
 * MethodDescriptor whose request and response go through protobuf-lite marshallers, and a blocking
 * stub that sends it. The static block builds descriptors for the other service methods too but
 * keeps only METHOD_UPDATE_USER_PROFILE. Callers create a stub with newBlockingStub on a Channel
 * and may derive copies with other options through the stub's build method. They then call
 * updateUserProfile, which blocks until the server answers.
 */
package com.norvofen.account.io;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

public class UserProfileServiceGrpc {

    /**
     * Assigned once in the static initialiser below; every updateUserProfile call uses it.
     */
    public static final MethodDescriptor<com.norvofen.account.io.UpdateUserProfileRequest,
            com.norvofen.account.io.UpdateUserProfileResponse> METHOD_UPDATE_USER_PROFILE;

    static {
        // Only the UpdateUserProfile descriptor is kept; the others are built and discarded.
        MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName("com.norvofen.everestbackend.account.UserProfileService", "GetCurrentUserProfile"),
                ProtoLiteUtils.marshaller(GetCurrentUserProfileRequest.defaultInstance), ProtoLiteUtils.marshaller(GetCurrentUserProfileResponse.defaultInstance));
        // Each marshaller reads a message class's default instance, so those classes are loaded
        // and initialised while this block runs.
        MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName("com.norvofen.everestbackend.account.UserProfileService", "GetUserProfileAsUser"),
                ProtoLiteUtils.marshaller(GetUserProfileAsUserRequest.DEFAULT_INSTANCE), ProtoLiteUtils.marshaller(GetUserProfileAsUserResponse.defaultInstance));
        MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName("com.norvofen.everestbackend.account.UserProfileService",
                "GetUserProfileAsBusinessAccount"), ProtoLiteUtils.marshaller(GetUserProfileAsBusinessAccountRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(GetUserProfileAsBusinessAccountResponse.DEFAULT_INSTANCE));
        // The full name becomes
        // "com.norvofen.everestbackend.account.UserProfileService/UpdateUserProfile" and must
        // match the server's service and method names exactly. The marshallers parse through each
        // default instance's parser.
        METHOD_UPDATE_USER_PROFILE = MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName("com.norvofen.everestbackend.account.UserProfileService", "UpdateUserProfile"),
                ProtoLiteUtils.marshaller(UpdateUserProfileRequest.defaultInstance), ProtoLiteUtils.marshaller(UpdateUserProfileResponse.defaultInstance));
        MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName("com.norvofen.everestbackend.account.UserProfileService", "VerifyUserProfile"),
                ProtoLiteUtils.marshaller(VerifyUserProfileRequest.DEFAULT_INSTANCE), ProtoLiteUtils.marshaller(VerifyUserProfileResponse.DEFAULT_INSTANCE));
        // UnVerifyUserProfile reuses the VerifyUserProfile request and response types.
        MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName("com.norvofen.everestbackend.account.UserProfileService", "UnVerifyUserProfile"),
                ProtoLiteUtils.marshaller(VerifyUserProfileRequest.DEFAULT_INSTANCE), ProtoLiteUtils.marshaller(VerifyUserProfileResponse.DEFAULT_INSTANCE));
        MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName("com.norvofen.everestbackend.account.UserProfileService", "SuspendUserProfile"),
                ProtoLiteUtils.marshaller(SuspendUserProfileRequest.DEFAULT_INSTANCE), ProtoLiteUtils.marshaller(SuspendUserProfileResponse.DEFAULT_INSTANCE));
        // UnSuspendUserProfile reuses the SuspendUserProfile message types.
        MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName("com.norvofen.everestbackend.account.UserProfileService", "UnSuspendUserProfile"),
                ProtoLiteUtils.marshaller(SuspendUserProfileRequest.DEFAULT_INSTANCE), ProtoLiteUtils.marshaller(SuspendUserProfileResponse.DEFAULT_INSTANCE));
    }

    /**
     * Creates a new blocking-style stub on the given channel.
     */
    public static UserProfileServiceBlockingStub newBlockingStub(io.grpc.Channel channel) {
        // Goes through the private constructor with CallOptions.DEFAULT; deadlines or other
        // options come only from stubs derived later.
        return new UserProfileServiceBlockingStub(channel);
    }

    public static final class UserProfileServiceBlockingStub extends AbstractStub<UserProfileServiceBlockingStub> {
        /**
         * Private, so within this file only newBlockingStub reaches it.
         */
        private UserProfileServiceBlockingStub(io.grpc.Channel channel) {
            super(channel, CallOptions.DEFAULT);
        }

        public UserProfileServiceBlockingStub(io.grpc.Channel channel, CallOptions options) {
            super(channel, options);
        }

        @Override
        public UserProfileServiceBlockingStub build(io.grpc.Channel channel, CallOptions callOptions) {
            return new UserProfileServiceBlockingStub(channel, callOptions);
        }

        /**
         * Sends the request on this stub's channel and options and waits for the response.
         */
        public UpdateUserProfileResponse updateUserProfile(UpdateUserProfileRequest request) {
            // Uses the channel and options held by AbstractStub; a call that ends with a non-OK
            // status surfaces as a StatusRuntimeException instead of a response.
            return ClientCalls.blockingUnaryCall(getChannel(), METHOD_UPDATE_USER_PROFILE, getCallOptions(), request);
        }
    }
}
