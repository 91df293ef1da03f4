package com.norvofen.account.io;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;

/**
 * Holds the gRPC definitions of BusinessAccountService. Only a blocking stub is offered.
 */
public class BusinessAccountServiceGrpc {

    // Method descriptors of BusinessAccountService; they are built here but not kept.
    static {
        // Every method is UNARY, meaning exactly one request and one response per call. The full
        // name is the service string, a slash, then the method name, and it must match the
        // server's name character for character, because calls are routed by this string and not
        // by the message types.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService", "CreateBusinessAccount"),
                ProtoLiteUtils.a(
                        CreateBusinessAccountRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        CreateBusinessAccountResponse.DEFAULT_INSTANCE));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService", "UpdateBusinessAccount"),
                ProtoLiteUtils.a(
                        UpdateBusinessAccountRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        UpdateBusinessAccountResponse.DEFAULT_INSTANCE));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService", "DeleteBusinessAccount"),
                ProtoLiteUtils.a(
                        DeleteBusinessAccountRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        DeleteBusinessAccountResponse.DEFAULT_INSTANCE));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "GetBusinessAccountProfileAsUser"),
                ProtoLiteUtils.a(
                        GetBusinessAccountProfileAsUserRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        GetBusinessAccountProfileAsUserResponse.DEFAULT_INSTANCE));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "GetBusinessAccountProfileAsBusinessAccount"),
                ProtoLiteUtils.a(
                        GetBusinessAccountProfileAsBusinessAccountRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        GetBusinessAccountProfileAsBusinessAccountResponse.DEFAULT_INSTANCE));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "ListBusinessAccountsAsUser"),
                ProtoLiteUtils.a(
                        ListBusinessAccountsAsUserRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        ListBusinessAccountsAsUserResponse.DEFAULT_INSTANCE));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "GenerateBusinessAccountShareLink"),
                ProtoLiteUtils.a(
                        GenerateBusinessAccountShareLinkRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        GenerateBusinessAccountShareLinkResponse.DEFAULT_INSTANCE));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "InviteUsersToBusinessAccount"),
                ProtoLiteUtils.a(
                        InviteUsersToBusinessAccountRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        InviteUsersToBusinessAccountResponse.DEFAULT_INSTANCE));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "AcceptInvitationToBusinessAccount"),
                ProtoLiteUtils.a(
                        AcceptInvitationToBusinessAccountRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        AcceptInvitationToBusinessAccountResponse.DEFAULT_INSTANCE));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "ListBusinessAccountMembers"),
                ProtoLiteUtils.a(
                        ListBusinessAccountMembersRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        ListBusinessAccountMembersResponse.DEFAULT_INSTANCE));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "ChangeBusinessAccountMemberRole"),
                ProtoLiteUtils.a(
                        ChangeBusinessAccountMemberRoleRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        ChangeBusinessAccountMemberRoleResponse.DEFAULT_INSTANCE));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "DeleteBusinessAccountMember"),
                ProtoLiteUtils.a(
                        DeleteBusinessAccountMemberRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        DeleteBusinessAccountMemberResponse.DEFAULT_INSTANCE));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "DeleteBusinessAccountMemberInvitation"),
                ProtoLiteUtils.a(
                        DeleteBusinessAccountMemberInvitationRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        DeleteBusinessAccountMemberInvitationResponse.DEFAULT_INSTANCE));

        // The method name differs from its message types, which are
        // GetDomainToBusinessAccountRequest and GetDomainToBusinessAccountResponse. On the wire
        // only "GetBusinessOwnerOfDomain" identifies the call.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "GetBusinessOwnerOfDomain"),
                ProtoLiteUtils.a(
                        GetDomainToBusinessAccountRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        GetDomainToBusinessAccountResponse.DEFAULT_INSTANCE));

        // AddDomainToBusinessAccount is carried by the CreateDomainToBusinessAccount request and
        // response types.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "AddDomainToBusinessAccount"),
                ProtoLiteUtils.a(
                        CreateDomainToBusinessAccountRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        CreateDomainToBusinessAccountResponse.DEFAULT_INSTANCE));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "DeleteDomainToBusinessAccount"),
                ProtoLiteUtils.a(
                        DeleteDomainToBusinessAccountRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        DeleteDomainToBusinessAccountResponse.DEFAULT_INSTANCE));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "GetBusinessAccountSharedInvitationLink"),
                ProtoLiteUtils.a(
                        GetBusinessAccountSharedInvitationLinkRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        GetBusinessAccountSharedInvitationLinkResponse.DEFAULT_INSTANCE));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "VerifyBusinessAccount"),
                ProtoLiteUtils.a(
                        VerifyBusinessAccountRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        VerifyBusinessAccountResponse.DEFAULT_INSTANCE));

        // UnVerifyBusinessAccount uses the same request and response types as
        // VerifyBusinessAccount. Any change to those messages affects both calls.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "UnVerifyBusinessAccount"),
                ProtoLiteUtils.a(
                        VerifyBusinessAccountRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        VerifyBusinessAccountResponse.DEFAULT_INSTANCE));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "SuspendBusinessAccount"),
                ProtoLiteUtils.a(
                        SuspendBusinessAccountRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        SuspendBusinessAccountResponse.DEFAULT_INSTANCE));

        // UnSuspendBusinessAccount uses the SuspendBusinessAccount request and response types, so
        // the two calls share one message shape.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "UnSuspendBusinessAccount"),
                ProtoLiteUtils.a(
                        SuspendBusinessAccountRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        SuspendBusinessAccountResponse.DEFAULT_INSTANCE));

        // ListBusinessAccountInvitation is carried by the GetBusinessAccountSharedInvitation
        // request and response types.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "ListBusinessAccountInvitation"),
                ProtoLiteUtils.a(
                        GetBusinessAccountSharedInvitationRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        GetBusinessAccountSharedInvitationResponse.DEFAULT_INSTANCE));

        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "DeleteBusinessAccountInvitation"),
                ProtoLiteUtils.a(
                        DeleteBusinessAccountInvitationRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        DeleteBusinessAccountInvitationResponse.DEFAULT_INSTANCE));

        // Here BusinessAccount serves as both the request and the response type.
        MethodDescriptor.create(
                MethodDescriptor.MethodType.UNARY,
                MethodDescriptor.generateFullMethodName(
                        "com.norvofen.everestbackend.account.BusinessAccountService",
                        "GetAllBusinessAccount"),
                ProtoLiteUtils.a(
                        BusinessAccount.DEFAULT_INSTANCE),
                ProtoLiteUtils.a(
                        BusinessAccount.DEFAULT_INSTANCE));
    }

    /**
     * The returned stub uses CallOptions.DEFAULT. Per-call settings such as deadlines come from
     * the AbstractStub with* methods, which return new stubs.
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
         * Reached only through newBlockingStub, which always starts with default call options.
         */
        private BusinessAccountServiceBlockingStub(Channel channel) {
            super(channel, CallOptions.DEFAULT);
        }

        public BusinessAccountServiceBlockingStub(Channel channel,
                                                  CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this from its with* methods to produce a copy that has changed
         * options. The copy must be of this same class, and the original stub keeps its own
         * options.
         */
        @Override
        public BusinessAccountServiceBlockingStub build(Channel channel,
                                                        CallOptions callOptions) {
            return new BusinessAccountServiceBlockingStub(channel, callOptions);
        }
    }

}
