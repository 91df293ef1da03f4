/*
 * Declares the unary calls of the BusinessAccountService gRPC service and supplies a blocking stub
 * bound to a channel. The static block runs once when the class loads and builds a
 * MethodDescriptor for each call, pairing its full method name with protobuf-lite marshallers made
 * from the request and response default instances. Reading those default instances also
 * initialises each message class at that moment. newBlockingStub wraps a channel with default call
 * options, and the stub's build method is how AbstractStub produces copies carrying other options.
 */
package com.norvofen.account.io;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;

public class BusinessAccountServiceGrpc {

    // Method descriptors of BusinessAccountService; they are built here but not kept.
    static {
        // The full name is the service name, a slash and the method name, e.g.
        // "...BusinessAccountService/CreateBusinessAccount". UNARY means one request message and
        // one response message per call, and each marshaller uses the given default instance to
        // parse bytes into that message type.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService", "CreateBusinessAccount"),
                ProtoLiteUtils.marshaller(
                        CreateBusinessAccountRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(
                        CreateBusinessAccountResponse.DEFAULT_INSTANCE));

        // Update follows the same pattern as Create, with its own request and response types.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService", "UpdateBusinessAccount"),
                ProtoLiteUtils.marshaller(
                        UpdateBusinessAccountRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(
                        UpdateBusinessAccountResponse.DEFAULT_INSTANCE));

        // These types expose their default through a field named defaultInstance instead of
        // DEFAULT_INSTANCE; the marshaller only needs an instance of the type, so either spelling
        // works.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService", "DeleteBusinessAccount"),
                ProtoLiteUtils.marshaller(
                        DeleteBusinessAccountRequest.defaultInstance),
                ProtoLiteUtils.marshaller(
                        DeleteBusinessAccountResponse.defaultInstance));

        // The method name is passed as its own argument on the next line, while the service name
        // is the same as in every other descriptor.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "GetBusinessAccountProfileAsUser"),
                ProtoLiteUtils.marshaller(
                        GetBusinessAccountProfileAsUserRequest.defaultInstance),
                ProtoLiteUtils.marshaller(
                        GetBusinessAccountProfileAsUserResponse.defaultInstance));

        // Request and response use different default field spellings here, DEFAULT_INSTANCE for
        // one and defaultInstance for the other.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "GetBusinessAccountProfileAsBusinessAccount"),
                ProtoLiteUtils.marshaller(
                        GetBusinessAccountProfileAsBusinessAccountRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(
                        GetBusinessAccountProfileAsBusinessAccountResponse.defaultInstance));

        // Lists the accounts visible to a user, with its own request and response pair.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "ListBusinessAccountsAsUser"),
                ProtoLiteUtils.marshaller(
                        ListBusinessAccountsAsUserRequest.defaultInstance),
                ProtoLiteUtils.marshaller(
                        ListBusinessAccountsAsUserResponse.defaultInstance));

        // The share-link call has its own message types, separate from the invitation-link types
        // used further down.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "GenerateBusinessAccountShareLink"),
                ProtoLiteUtils.marshaller(
                        GenerateBusinessAccountShareLinkRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(
                        GenerateBusinessAccountShareLinkResponse.DEFAULT_INSTANCE));

        // Inviting users and accepting an invitation below are separate calls with separate
        // message types.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "InviteUsersToBusinessAccount"),
                ProtoLiteUtils.marshaller(
                        InviteUsersToBusinessAccountRequest.defaultInstance),
                ProtoLiteUtils.marshaller(
                        InviteUsersToBusinessAccountResponse.defaultInstance));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "AcceptInvitationToBusinessAccount"),
                ProtoLiteUtils.marshaller(
                        AcceptInvitationToBusinessAccountRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(
                        AcceptInvitationToBusinessAccountResponse.DEFAULT_INSTANCE));

        // Member listing, role change and member deletion below each have a matching request and
        // response pair.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "ListBusinessAccountMembers"),
                ProtoLiteUtils.marshaller(
                        ListBusinessAccountMembersRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(
                        ListBusinessAccountMembersResponse.DEFAULT_INSTANCE));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "ChangeBusinessAccountMemberRole"),
                ProtoLiteUtils.marshaller(
                        ChangeBusinessAccountMemberRoleRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(
                        ChangeBusinessAccountMemberRoleResponse.DEFAULT_INSTANCE));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "DeleteBusinessAccountMember"),
                ProtoLiteUtils.marshaller(
                        DeleteBusinessAccountMemberRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(
                        DeleteBusinessAccountMemberResponse.DEFAULT_INSTANCE));

        // Deleting a member invitation uses different types from DeleteBusinessAccountInvitation
        // further down.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "DeleteBusinessAccountMemberInvitation"),
                ProtoLiteUtils.marshaller(
                        DeleteBusinessAccountMemberInvitationRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(
                        DeleteBusinessAccountMemberInvitationResponse.DEFAULT_INSTANCE));

        // The method name GetBusinessOwnerOfDomain does not match its message types, which are the
        // GetDomainToBusinessAccount pair, so a search by method name will not find them.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "GetBusinessOwnerOfDomain"),
                ProtoLiteUtils.marshaller(
                        GetDomainToBusinessAccountRequest.defaultInstance),
                ProtoLiteUtils.marshaller(
                        GetDomainToBusinessAccountResponse.DEFAULT_INSTANCE));

        // AddDomainToBusinessAccount likewise uses the CreateDomainToBusinessAccount request and
        // response types.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "AddDomainToBusinessAccount"),
                ProtoLiteUtils.marshaller(
                        CreateDomainToBusinessAccountRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(
                        CreateDomainToBusinessAccountResponse.DEFAULT_INSTANCE));

        // Here the method and message names match: DeleteDomainToBusinessAccount on both sides.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "DeleteDomainToBusinessAccount"),
                ProtoLiteUtils.marshaller(
                        DeleteDomainToBusinessAccountRequest.defaultInstance),
                ProtoLiteUtils.marshaller(
                        DeleteDomainToBusinessAccountResponse.defaultInstance));

        // Uses the SharedInvitationLink request and response types, not the SharedInvitation types
        // of ListBusinessAccountInvitation below.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "GetBusinessAccountSharedInvitationLink"),
                ProtoLiteUtils.marshaller(
                        GetBusinessAccountSharedInvitationLinkRequest.defaultInstance),
                ProtoLiteUtils.marshaller(
                        GetBusinessAccountSharedInvitationLinkResponse.defaultInstance));

        // The Verify request and response types are also used by UnVerifyBusinessAccount, so any
        // change to them affects both calls.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "VerifyBusinessAccount"),
                ProtoLiteUtils.marshaller(
                        VerifyBusinessAccountRequest.defaultInstance),
                ProtoLiteUtils.marshaller(
                        VerifyBusinessAccountResponse.DEFAULT_INSTANCE));

        // Reuses the Verify request and response types, so only the method name tells the two
        // calls apart on the wire.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "UnVerifyBusinessAccount"),
                ProtoLiteUtils.marshaller(
                        VerifyBusinessAccountRequest.defaultInstance),
                ProtoLiteUtils.marshaller(
                        VerifyBusinessAccountResponse.DEFAULT_INSTANCE));

        // The Suspend types are shared with UnSuspendBusinessAccount below.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "SuspendBusinessAccount"),
                ProtoLiteUtils.marshaller(
                        SuspendBusinessAccountRequest.defaultInstance),
                ProtoLiteUtils.marshaller(
                        SuspendBusinessAccountResponse.defaultInstance));

        // Reuses the Suspend request and response types, so only the method name separates
        // suspending from unsuspending.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "UnSuspendBusinessAccount"),
                ProtoLiteUtils.marshaller(
                        SuspendBusinessAccountRequest.defaultInstance),
                ProtoLiteUtils.marshaller(
                        SuspendBusinessAccountResponse.defaultInstance));

        // The method name ListBusinessAccountInvitation is paired with the
        // GetBusinessAccountSharedInvitation request and response types.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "ListBusinessAccountInvitation"),
                ProtoLiteUtils.marshaller(
                        GetBusinessAccountSharedInvitationRequest.defaultInstance),
                ProtoLiteUtils.marshaller(
                        GetBusinessAccountSharedInvitationResponse.defaultInstance));

        // Has its own request and response types, distinct from the member-invitation deletion
        // above.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "DeleteBusinessAccountInvitation"),
                ProtoLiteUtils.marshaller(
                        DeleteBusinessAccountInvitationRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(
                        DeleteBusinessAccountInvitationResponse.DEFAULT_INSTANCE));

        // BusinessAccount serves as both the request and the response type of this call.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "GetAllBusinessAccount"),
                ProtoLiteUtils.marshaller(
                        BusinessAccount.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(
                        BusinessAccount.DEFAULT_INSTANCE));
    }

    /**
     * Each call returns a new stub with default call options; the channel is shared, not copied.
     */
    public static BusinessAccountServiceBlockingStub newBlockingStub(
            Channel channel) {
        return new BusinessAccountServiceBlockingStub(channel);
    }

    /**
     * Blocking stub for service BusinessAccountService.
     */
    public static final class BusinessAccountServiceBlockingStub extends
            AbstractStub<BusinessAccountServiceBlockingStub> {
        /**
         * Private, so outside code gets a default-option stub only through newBlockingStub.
         */
        private BusinessAccountServiceBlockingStub(Channel channel) {
            super(channel, CallOptions.DEFAULT);
        }

        /**
         * Takes explicit call options; build uses this constructor to make copies.
         */
        public BusinessAccountServiceBlockingStub(Channel channel,
                                                  CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this whenever an option is changed, e.g. a deadline, so the copy
         * keeps the same channel but carries the new options and this stub stays unchanged.
         */
        @Override
        public BusinessAccountServiceBlockingStub build(Channel channel,
                                                        CallOptions callOptions) {
            return new BusinessAccountServiceBlockingStub(channel, callOptions);
        }
    }

}
