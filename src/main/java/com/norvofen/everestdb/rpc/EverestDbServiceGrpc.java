/*
 * Defines the client side of the io.EverestDbService gRPC service: one MethodDescriptor per remote
 * method, plus two stub classes that turn Java calls into calls on a Channel. Each descriptor
 * pairs a full method name with protobuf-lite marshallers built from the request and response
 * default instances. The blocking stub and the async stub read the same descriptors, and each call
 * also uses the stub's current channel and CallOptions. The six unary methods exist on both stubs,
 * while the bidirectional Subscribe call is reachable only through the async stub.
 */
package com.norvofen.everestdb.rpc;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

public class EverestDbServiceGrpc
{
	/**
	 * generateFullMethodName joins service and method with a slash, giving
	 * "io.EverestDbService/GetEverestObject"; this path must match what the server registers, or
	 * gRPC rejects the call as unimplemented. Each marshaller uses the given default instance as
	 * the prototype it parses incoming bytes into, so the pairing of request and response types
	 * here fixes what crosses the wire. UNARY means exactly one request and one response per call.
	 */
	public static final MethodDescriptor<GetEverestObjectRequest, EverestObject> getEverestObjectMethod =
			MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
					MethodDescriptor.generateFullMethodName("io.EverestDbService", "GetEverestObject"),
					ProtoLiteUtils.marshaller(GetEverestObjectRequest.defaultInstance),
					ProtoLiteUtils.marshaller(EverestObject.defaultInstance));
	/**
	 * Same shape as getEverestObjectMethod; only the method name and the two message types differ.
	 */
	public static final MethodDescriptor<ListEverestObjectsRequest, ListEverestObjectsResponse> listEverestObjectsMethod =
			MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
					MethodDescriptor.generateFullMethodName("io.EverestDbService", "ListEverestObjects"),
					ProtoLiteUtils.marshaller(ListEverestObjectsRequest.DEFAULT_INSTANCE),
					ProtoLiteUtils.marshaller(ListEverestObjectsResponse.defaultInstance));
	public static final MethodDescriptor<CreateEverestObjectRequest, CreateEverestObjectResponse> createEverestObjectMethod =
			MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
					MethodDescriptor.generateFullMethodName("io.EverestDbService", "CreateEverestObject"),
					ProtoLiteUtils.marshaller(CreateEverestObjectRequest.DEFAULT_INSTANCE),
					ProtoLiteUtils.marshaller(CreateEverestObjectResponse.DEFAULT_INSTANCE));
	public static final MethodDescriptor<UpdateEverestObjectRequest, UpdateEverestObjectResponse> updateEverestObjectMethod =
			MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
					MethodDescriptor.generateFullMethodName("io.EverestDbService", "UpdateEverestObject"),
					ProtoLiteUtils.marshaller(UpdateEverestObjectRequest.DEFAULT_INSTANCE),
					ProtoLiteUtils.marshaller(UpdateEverestObjectResponse.DEFAULT_INSTANCE));
	public static final MethodDescriptor<DeleteEverestObjectRequest, DeleteEverestObjectResponse> deleteEverestObjectMethod =
			MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
					MethodDescriptor.generateFullMethodName("io.EverestDbService", "DeleteEverestObject"),
					ProtoLiteUtils.marshaller(DeleteEverestObjectRequest.defaultInstance),
					ProtoLiteUtils.marshaller(DeleteEverestObjectResponse.defaultInstance));
	public static final MethodDescriptor<SyncEverestObjectsRequest, SyncEverestObjectsResponse> syncEverestObjectsMethod =
			MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
					MethodDescriptor.generateFullMethodName("io.EverestDbService", "SyncEverestObjects"),
					ProtoLiteUtils.marshaller(SyncEverestObjectsRequest.defaultInstance),
					ProtoLiteUtils.marshaller(SyncEverestObjectsResponse.DEFAULT_INSTANCE));
	/**
	 * BIDI_STREAMING lets both sides send any number of messages over one call, in any
	 * interleaving, until each side completes; only EverestDbServiceStub.subscribe uses this
	 * descriptor.
	 */
	public static final MethodDescriptor<SubscribeRequest, SubscriptionEvent> subscribeMethod =
			MethodDescriptor.create(MethodDescriptor.MethodType.BIDI_STREAMING,
					MethodDescriptor.generateFullMethodName("io.EverestDbService", "Subscribe"),
					ProtoLiteUtils.marshaller(SubscribeRequest.defaultInstance),
					ProtoLiteUtils.marshaller(SubscriptionEvent.defaultInstance));
	/**
	 * The same descriptor under the name older generated code gives it.
	 */
	@Deprecated
	public static final MethodDescriptor<SubscribeRequest, SubscriptionEvent> METHOD_SUBSCRIBE = subscribeMethod;

	// Descriptors for Write, BatchWrite and BatchCrud are built but not kept
	static {
		// Evaluating each create call builds its marshallers, so loading this class also
		// initializes the Write, BatchWrite and BatchCrud message classes through their
		// defaultInstance fields. The resulting descriptors are discarded, so no stub method can
		// issue these calls.
		MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
				MethodDescriptor.generateFullMethodName("io.EverestDbService", "Write"),
				ProtoLiteUtils.marshaller(WriteRequest.defaultInstance),
				ProtoLiteUtils.marshaller(WriteResponse.defaultInstance));
		MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
				MethodDescriptor.generateFullMethodName("io.EverestDbService", "BatchWrite"),
				ProtoLiteUtils.marshaller(BatchWriteRequest.defaultInstance),
				ProtoLiteUtils.marshaller(BatchWriteResponse.defaultInstance));
		MethodDescriptor.create(MethodDescriptor.MethodType.UNARY,
				MethodDescriptor.generateFullMethodName("io.EverestDbService", "BatchCrud"),
				ProtoLiteUtils.marshaller(BatchCrudRequest.defaultInstance),
				ProtoLiteUtils.marshaller(BatchCrudResponse.defaultInstance));
	}

	/**
	 * Returns a stub with CallOptions.DEFAULT; the stub only holds the channel and never shuts it
	 * down, so the caller keeps ownership of its lifecycle.
	 */
	public static EverestDbServiceBlockingStub newBlockingStub(io.grpc.Channel channel) {
		return new EverestDbServiceBlockingStub(channel);
	}

	public static EverestDbServiceStub newStub(io.grpc.Channel channel) {
		return new EverestDbServiceStub(channel);
	}

	/**
	 * Each method blocks the calling thread until the server answers. A non-OK status comes back
	 * as a StatusRuntimeException thrown from ClientCalls.blockingUnaryCall rather than as a
	 * return value.
	 */
	public static final class EverestDbServiceBlockingStub extends AbstractStub<EverestDbServiceBlockingStub> {
		public EverestDbServiceBlockingStub(io.grpc.Channel channel)
		{
			super(channel, CallOptions.DEFAULT);
		}

		public EverestDbServiceBlockingStub(io.grpc.Channel channel, CallOptions options)
		{
			super(channel, options);
		}

		/**
		 * AbstractStub calls build from withDeadline, withInterceptors and the other with...
		 * methods to produce a copy carrying changed options; overriding it keeps those copies
		 * typed as EverestDbServiceBlockingStub.
		 */
		@Override
		public EverestDbServiceBlockingStub build(io.grpc.Channel channel, CallOptions options) {
			return new EverestDbServiceBlockingStub(channel, options);
		}

		/**
		 * getChannel and getCallOptions are read on every call, so a stub derived through with...
		 * applies its own deadline or interceptors here.
		 */
		public EverestObject getEverestObject(GetEverestObjectRequest request) {
			return ClientCalls.blockingUnaryCall(getChannel(), getEverestObjectMethod, getCallOptions(), request);
		}

		public ListEverestObjectsResponse listEverestObjects(ListEverestObjectsRequest request) {
			return ClientCalls.blockingUnaryCall(getChannel(), listEverestObjectsMethod, getCallOptions(), request);
		}

		public CreateEverestObjectResponse createEverestObject(CreateEverestObjectRequest request) {
			return ClientCalls.blockingUnaryCall(getChannel(), createEverestObjectMethod, getCallOptions(), request);
		}

		public UpdateEverestObjectResponse updateEverestObject(UpdateEverestObjectRequest request) {
			return ClientCalls.blockingUnaryCall(getChannel(), updateEverestObjectMethod, getCallOptions(), request);
		}

		public DeleteEverestObjectResponse deleteEverestObject(DeleteEverestObjectRequest request) {
			return ClientCalls.blockingUnaryCall(getChannel(), deleteEverestObjectMethod, getCallOptions(), request);
		}

		public SyncEverestObjectsResponse syncEverestObjects(SyncEverestObjectsRequest request) {
			return ClientCalls.blockingUnaryCall(getChannel(), syncEverestObjectsMethod, getCallOptions(), request);
		}
	}

	/**
	 * Each method starts the call and returns at once; results arrive later on the observer passed
	 * in, typically on a gRPC executor thread rather than the caller's.
	 */
	public static final class EverestDbServiceStub extends AbstractStub<EverestDbServiceStub> {

		public EverestDbServiceStub(io.grpc.Channel channel)
		{
			super(channel, CallOptions.DEFAULT);
		}

		public EverestDbServiceStub(io.grpc.Channel channel, CallOptions options)
		{
			super(channel, options);
		}

		@Override
		public EverestDbServiceStub build(io.grpc.Channel channel, CallOptions options) {
			return new EverestDbServiceStub(channel, options);
		}

		/**
		 * asyncUnaryCall sends the single request and half-closes the call; responseObserver then
		 * gets onNext once followed by onCompleted, or only onError if the call fails.
		 */
		public void getEverestObject(GetEverestObjectRequest request, StreamObserver<EverestObject> responseObserver) {
			ClientCalls.asyncUnaryCall(getChannel().newCall(getEverestObjectMethod, getCallOptions()), request, responseObserver);
		}

		public void listEverestObjects(ListEverestObjectsRequest request, StreamObserver<ListEverestObjectsResponse> responseObserver) {
			ClientCalls.asyncUnaryCall(getChannel().newCall(listEverestObjectsMethod, getCallOptions()), request, responseObserver);
		}

		public void createEverestObject(CreateEverestObjectRequest request, StreamObserver<CreateEverestObjectResponse> responseObserver) {
			ClientCalls.asyncUnaryCall(getChannel().newCall(createEverestObjectMethod, getCallOptions()), request, responseObserver);
		}

		public void updateEverestObject(UpdateEverestObjectRequest request, StreamObserver<UpdateEverestObjectResponse> responseObserver) {
			ClientCalls.asyncUnaryCall(getChannel().newCall(updateEverestObjectMethod, getCallOptions()), request, responseObserver);
		}

		public void deleteEverestObject(DeleteEverestObjectRequest request, StreamObserver<DeleteEverestObjectResponse> responseObserver) {
			ClientCalls.asyncUnaryCall(getChannel().newCall(deleteEverestObjectMethod, getCallOptions()), request, responseObserver);
		}

		public void syncEverestObjects(SyncEverestObjectsRequest request, StreamObserver<SyncEverestObjectsResponse> responseObserver) {
			ClientCalls.asyncUnaryCall(getChannel().newCall(syncEverestObjectsMethod, getCallOptions()), request, responseObserver);
		}

		/**
		 * Opens the bidirectional subscribe stream: requests go out through the returned observer,
		 * events come back to responseObserver.
		 */
		public StreamObserver<SubscribeRequest> subscribe(StreamObserver<SubscriptionEvent> responseObserver) {
			// The call starts as soon as this returns, and requests go out only when the caller
			// invokes onNext on the returned observer. The caller must end its side with
			// onCompleted or onError, or the stream stays open.
			return ClientCalls.asyncBidiStreamingCall(getChannel().newCall(subscribeMethod, getCallOptions()), responseObserver);
		}
	}
}
