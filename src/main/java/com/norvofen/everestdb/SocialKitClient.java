/*
 * Builds blocking gRPC stubs over one channel, each wrapped with a logging interceptor and the
 * given auth interceptor. updateUserProfile copies an EverestUser's fields and business accounts
 * into a UserProfile message and sends it through the profile stub. The call blocks on the calling
 * thread. The logging interceptor checks loggingEnabled each time a message is sent, so changing
 * the field takes effect on the next message.
 */
package com.norvofen.everestdb;

import android.util.Log;

import com.google.gson.Gson;
import com.norvofen.account.io.BusinessAccountServiceGrpc;
import com.norvofen.account.io.UpdateUserProfileRequest;
import com.norvofen.account.io.UpdateUserProfileResponse;
import com.norvofen.account.io.UserProfileServiceGrpc;
import com.norvofen.everestbackend.account.BusinessInfo;
import com.norvofen.everestbackend.account.UserProfile;
import com.norvofen.sociallayer.io.CommentServiceGrpc;
import com.norvofen.sociallayer.io.PostServiceGrpc;
import com.norvofen.sociallayer.io.ReactionServiceGrpc;
import com.norvofen.sociallayer.io.ReplyServiceGrpc;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;

import java.util.ArrayList;
import java.util.List;

public class SocialKitClient {
    /**
     * Off by default, so nothing is logged until a caller sets it.
     */
    public boolean loggingEnabled = false;

    public UserProfileServiceGrpc.UserProfileServiceBlockingStub userProfileStub;

    public SocialKitClient(ManagedChannel channel, ClientInterceptor authHeaderClientInterceptor) {
        ClientInterceptor logInterceptor = new LogInterceptor();
        // withInterceptors runs the last interceptor given first, so the auth interceptor handles
        // each call before the log interceptor does.
        ReactionServiceGrpc.ReactionServiceBlockingStub reactionServiceBlockingStub = ReactionServiceGrpc.newBlockingStub(channel).withInterceptors(logInterceptor, authHeaderClientInterceptor);
        CommentServiceGrpc.CommentServiceBlockingStub commentServiceBlockingStub = CommentServiceGrpc.newBlockingStub(channel).withInterceptors(logInterceptor, authHeaderClientInterceptor);
        PostServiceGrpc.PostServiceBlockingStub postServiceBlockingStub = PostServiceGrpc.newBlockingStub(channel).withInterceptors(logInterceptor, authHeaderClientInterceptor);
        ReplyServiceGrpc.ReplyServiceBlockingStub replyServiceBlockingStub = ReplyServiceGrpc.newBlockingStub(channel).withInterceptors(logInterceptor, authHeaderClientInterceptor);
        // The only stub kept in a field; updateUserProfile sends through it.
        userProfileStub = UserProfileServiceGrpc.newBlockingStub(channel).withInterceptors(logInterceptor, authHeaderClientInterceptor);
        BusinessAccountServiceGrpc.BusinessAccountServiceBlockingStub businessAccountServiceBlockingStub = BusinessAccountServiceGrpc.newBlockingStub(channel).withInterceptors(logInterceptor, authHeaderClientInterceptor);
        Gson gson = new Gson();

    }

    public void updateUserProfile(EverestUser user) {
        UpdateUserProfileRequest.Builder updateUserProfileRequestBuilder = UpdateUserProfileRequest.newBuilder();
        UserProfile.Builder userProfileBuilder = UserProfile.newBuilder();
        userProfileBuilder.setAbout(user.getAbout());
        userProfileBuilder.setCoverPhoto(user.getCoverPhotoUrl());
        userProfileBuilder.setPhoto(user.getPhotoUrl());
        // The user's display name goes into the profile's first-name field.
        userProfileBuilder.setFirstName(user.getDisplayName());
        userProfileBuilder.setEmail(user.getEmail());
        userProfileBuilder.setUid(user.getUid());
        userProfileBuilder.setUserName(user.getUserName());
        userProfileBuilder.setVerified(user.isVerified());
        userProfileBuilder.setSuspended(user.isSuspended());
        UserProfile userProfile = userProfileBuilder.build();
        //socialkit business account info
        List<BusinessInfo> businessInfoList = new ArrayList<>();
        // A null list makes the for-each throw NullPointerException. An empty list leaves the
        // business info empty.
        List<BusinessAccountInfo> businessAccountInfoList = user.getBusinessAccountInfoList();
        for (BusinessAccountInfo info : businessAccountInfoList) {
            BusinessInfo.Builder builder = BusinessInfo.newBuilder();
            builder.setId(info.getId());
            builder.setLogo(info.getLogo());
            builder.setName(info.getName());
            // The role is stored as its enum constant name, and a null role throws
            // NullPointerException.
            builder.setRole(info.getRole().name());
            businessInfoList.add(builder.build());
        }
        // The built profile is turned back into a builder so the business list can be attached
        // before the final build.
        userProfileBuilder = userProfile.toBuilder();
        userProfileBuilder.setBusinessInfo(businessInfoList);
        userProfile = userProfileBuilder.build();
        updateUserProfileRequestBuilder.setProfile(userProfile);
        UpdateUserProfileRequest updateUserProfileRequest = updateUserProfileRequestBuilder.build();
        // Blocking call on the caller's thread. gRPC failures surface as runtime exceptions, and
        // the response is not returned.
        UpdateUserProfileResponse response = userProfileStub.updateUserProfile(updateUserProfileRequest);
    }

    /**
     * A non-static inner class, so it can read the enclosing client's loggingEnabled.
     */
    private class LogInterceptor implements ClientInterceptor {

        @Override
        public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {
            return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {

                @Override
                public void sendMessage(ReqT message) {

                    if (loggingEnabled) {
                        // Logs the request through its toString before passing it on unchanged.
                        Log.d("SocialKitClient", "Sending request " + message);
                    }
                    delegate().sendMessage(message);
                }
            };
        }
    }
}
