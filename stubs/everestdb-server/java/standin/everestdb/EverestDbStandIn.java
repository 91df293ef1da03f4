/*
 * Stand-in for the EverestDB gRPC back-end (the server named by the manifest's
 * com.norvofen.everestdb.SERVER_URL), which can't be had here. Built from the project's own
 * message classes and method descriptors (no .proto of its own):
 *   - com.norvofen.everestbackend.account.AuthenticationService/authenticate: checks the ID token
 *     of the Firebase Auth stand-in and returns a bearer token with its lifetime (expires_in, ms)
 *     and the user's profile;
 *   - io.EverestDbService: GetEverestObject, ListEverestObjects (paged; total_size is the store's
 *     change mark to sync from), CreateEverestObject, UpdateEverestObject (success with the new
 *     revision, or conflict with the stored object), DeleteEverestObject, SyncEverestObjects
 *     (changes since a mark) and Subscribe (an event per change of a subscribed bucket);
 *   - com.norvofen.everestbackend.account.UserProfileService/UpdateUserProfile: stores the profile.
 * Documents live in memory, per bucket path, loaded at start from the JSON data files of a
 * directory (stubs/everestdb-server/data). It serves TLS only, on a loopback port, with the
 * certificate and key given to it.
 *
 * Run: java -cp <app classes and libraries>:grpc-netty-shaded-1.16.1.jar standin.everestdb.EverestDbStandIn
 *        --port 8943 --cert cert.pem --key key.pem --data stubs/everestdb-server/data
 *        [--app-id ID --api-key KEY] [--docs-port PORT] [--exit-with-parent]
 * It prints "EverestDB stand-in listening on 127.0.0.1:<port>" and runs until stopped, or, with
 * --exit-with-parent, until the process that started it (the Maven build) ends.
 */
package standin.everestdb;

import com.norvofen.account.io.UpdateUserProfileRequest;
import com.norvofen.account.io.UpdateUserProfileResponse;
import com.norvofen.account.io.UserProfileServiceGrpc;
import com.norvofen.everestbackend.account.AuthRequest;
import com.norvofen.everestbackend.account.AuthResponse;
import com.norvofen.everestbackend.account.AuthenticationServiceGrpc;
import com.norvofen.everestdb.rpc.ChangeEvent;
import com.norvofen.everestdb.rpc.CreateEverestObjectRequest;
import com.norvofen.everestdb.rpc.CreateEverestObjectResponse;
import com.norvofen.everestdb.rpc.DeleteEverestObjectRequest;
import com.norvofen.everestdb.rpc.DeleteEverestObjectResponse;
import com.norvofen.everestdb.rpc.DeletionEvent;
import com.norvofen.everestdb.rpc.EverestDbServiceGrpc;
import com.norvofen.everestdb.rpc.EverestObject;
import com.norvofen.everestdb.rpc.GetEverestObjectRequest;
import com.norvofen.everestdb.rpc.InsertionEvent;
import com.norvofen.everestdb.rpc.ListEverestObjectsRequest;
import com.norvofen.everestdb.rpc.ListEverestObjectsResponse;
import com.norvofen.everestdb.rpc.SubscribeRequest;
import com.norvofen.everestdb.rpc.SubscriptionEvent;
import com.norvofen.everestdb.rpc.SyncEverestObjectsRequest;
import com.norvofen.everestdb.rpc.SyncEverestObjectsResponse;
import com.norvofen.everestdb.rpc.UpdateConflict;
import com.norvofen.everestdb.rpc.UpdateEvent;
import com.norvofen.everestdb.rpc.UpdateEverestObjectRequest;
import com.norvofen.everestdb.rpc.UpdateEverestObjectResponse;
import com.norvofen.everestdb.rpc.UpdateSuccess;
import com.norvofen.everestdb.rpc.Value;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public class EverestDbStandIn {
    private static final Logger LOG = Logger.getLogger("EverestDbStandIn");

    public static final int DEFAULT_PORT = 8943;
    static final Metadata.Key<String> AUTHORIZATION = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);
    static final Metadata.Key<String> APP_ID = Metadata.Key.of("app-id", Metadata.ASCII_STRING_MARSHALLER);
    static final Metadata.Key<String> API_KEY = Metadata.Key.of("api-key", Metadata.ASCII_STRING_MARSHALLER);
    /**
     * The session of the call's bearer token; absent for a call without one.
     */
    static final Context.Key<Accounts.Session> SESSION = Context.key("session");

    public final DocumentStore store = new DocumentStore();
    public final Accounts accounts = new Accounts(TimeUnit.HOURS.toMillis(1));
    private final String appId;
    private final String apiKey;
    private final Map<StreamObserver<SubscriptionEvent>, Set<String>> subscribers = new ConcurrentHashMap<>();
    private Server server;

    /**
     * @param appId  the app id calls must carry, or null to accept any
     * @param apiKey the API key calls must carry, or null to accept any
     */
    public EverestDbStandIn(String appId, String apiKey) {
        this.appId = appId;
        this.apiKey = apiKey;
        store.addListener(new DocumentStore.ChangeListener() {
            @Override
            public void onChange(String bucket, String key, DocumentStore.ChangeType type) {
                publish(bucket, key, type);
            }
        });
    }

    /**
     * Starts serving TLS on 127.0.0.1:port (0 picks a free port).
     */
    public EverestDbStandIn start(int port, File certChain, File privateKey) throws IOException {
        ServerInterceptor interceptor = new CallAuthInterceptor();
        server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port))
                .useTransportSecurity(certChain, privateKey)
                .addService(ServerInterceptors.intercept(dbService(), interceptor))
                .addService(ServerInterceptors.intercept(authenticationService(), interceptor))
                .addService(ServerInterceptors.intercept(userProfileService(), interceptor))
                .build()
                .start();
        return this;
    }

    public int getPort() {
        return server.getPort();
    }

    public void stop() throws InterruptedException {
        if (server != null) {
            server.shutdownNow();
            server.awaitTermination(5, TimeUnit.SECONDS);
        }
    }

    /**
     * For tests: starts a stand-in as the system properties describe it (the build passes them to
     * the test JVM): everestdb.standin.tls.dir (holding cert.pem and key.pem),
     * everestdb.standin.data.dir, and optionally everestdb.standin.port (default 8943),
     * everestdb.standin.appId and everestdb.standin.apiKey (default: accept any).
     */
    public static EverestDbStandIn startFromSystemProperties() throws IOException {
        File tls = new File(System.getProperty("everestdb.standin.tls.dir", "target/tls"));
        String data = System.getProperty("everestdb.standin.data.dir", "stubs/everestdb-server/data");
        int port = Integer.parseInt(System.getProperty("everestdb.standin.port", String.valueOf(DEFAULT_PORT)));
        EverestDbStandIn standIn = new EverestDbStandIn(System.getProperty("everestdb.standin.appId"), System.getProperty("everestdb.standin.apiKey"));
        standIn.store.loadDirectory(new File(data));
        return standIn.start(port, new File(tls, "cert.pem"), new File(tls, "key.pem"));
    }

    public static void main(String[] args) throws Exception {
        int port = DEFAULT_PORT;
        Integer docsPort = null;
        File cert = null, key = null, data = null;
        String appId = null, apiKey = null;
        boolean exitWithParent = false;
        for (int i = 0; i < args.length; i++) {
            String option = args[i];
            if (option.equals("--exit-with-parent")) {
                exitWithParent = true;
                continue;
            }
            if (i + 1 == args.length) {
                throw new IllegalArgumentException("No value for " + option);
            }
            String value = args[++i];
            switch (option) {
                case "--port": port = Integer.parseInt(value); break;
                case "--docs-port": docsPort = Integer.parseInt(value); break;
                case "--cert": cert = new File(value); break;
                case "--key": key = new File(value); break;
                case "--data": data = new File(value); break;
                case "--app-id": appId = value; break;
                case "--api-key": apiKey = value; break;
                default: throw new IllegalArgumentException("Unknown option " + option);
            }
        }
        if (cert == null || key == null) {
            throw new IllegalArgumentException("--cert and --key are required");
        }
        final EverestDbStandIn standIn = new EverestDbStandIn(appId, apiKey);
        if (data != null) {
            standIn.store.loadDirectory(data);
        }
        standIn.start(port, cert, key);
        System.out.println("EverestDB stand-in listening on 127.0.0.1:" + standIn.getPort());
        // the other back-ends' write path (DocumentsEndpoint): by default on the next port
        final DocumentsEndpoint documents = new DocumentsEndpoint(standIn.store, standIn.accounts, docsPort != null ? docsPort : standIn.getPort() + 1);
        System.out.println("EverestDB stand-in documents endpoint on 127.0.0.1:" + documents.getPort());
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                try {
                    standIn.stop();
                } catch (InterruptedException ignored) {
                }
            }
        });
        if (exitWithParent) {
            exitWithParent();
        }
        standIn.server.awaitTermination();
    }

    /**
     * Ends this process when the one that started it (the build) ends, so a build that is killed
     * leaves no stand-in behind on the port. Uses Java 9's ProcessHandle, reached by reflection as
     * the stand-in compiles for Java 8; on Java 8 it only logs that it can't.
     */
    static void exitWithParent() {
        try {
            Class<?> handle = Class.forName("java.lang.ProcessHandle");
            Object current = handle.getMethod("current").invoke(null);
            Optional<?> parent = (Optional<?>) handle.getMethod("parent").invoke(current);
            if (parent.isPresent()) {
                ((CompletableFuture<?>) handle.getMethod("onExit").invoke(parent.get())).thenRun(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("EverestDB stand-in: the process that started it has ended; stopping");
                        System.exit(0);
                    }
                });
            }
        } catch (ReflectiveOperationException e) {
            LOG.warning("Can't watch the process that started the stand-in: " + e);
        }
    }

    /**
     * Checks the app id and API key of every call, and the bearer token when one is sent. A user's
     * own paths ("users/<uid>/...") are checked against the token by the handlers.
     */
    private final class CallAuthInterceptor implements ServerInterceptor {
        @Override
        public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(ServerCall<ReqT, RespT> call, Metadata headers, ServerCallHandler<ReqT, RespT> next) {
            if ((appId != null && !appId.equals(headers.get(APP_ID))) || (apiKey != null && !apiKey.equals(headers.get(API_KEY)))) {
                call.close(Status.PERMISSION_DENIED.withDescription("Unknown app id or API key"), new Metadata());
                return new ServerCall.Listener<ReqT>() {
                };
            }
            String authorization = headers.get(AUTHORIZATION);
            Context context = Context.current();
            if (authorization != null) {
                String bearer = authorization.startsWith("Bearer ") ? authorization.substring(7) : authorization;
                Accounts.Session session = accounts.session(bearer);
                if (session == null) {
                    call.close(Status.UNAUTHENTICATED.withDescription("Bearer token is unknown or expired"), new Metadata());
                    return new ServerCall.Listener<ReqT>() {
                    };
                }
                context = context.withValue(SESSION, session);
            }
            return Contexts.interceptCall(context, call, headers, next);
        }
    }

    /**
     * Paths under "users/<uid>/" belong to that user alone.
     */
    static void checkAccess(String bucket) {
        if (bucket.startsWith("users/")) {
            Accounts.Session session = SESSION.get();
            if (session == null) {
                throw Status.UNAUTHENTICATED.withDescription("Sign in to reach " + bucket).asRuntimeException();
            }
            String[] parts = bucket.split("/");
            if (parts.length < 2 || !parts[1].equals(session.uid)) {
                throw Status.PERMISSION_DENIED.withDescription("No access to " + bucket).asRuntimeException();
            }
        }
    }

    private interface UnaryHandler<ReqT, RespT> {
        RespT handle(ReqT request);
    }

    private static <ReqT, RespT> ServerCallHandler<ReqT, RespT> unary(final UnaryHandler<ReqT, RespT> handler) {
        return ServerCalls.asyncUnaryCall(new ServerCalls.UnaryMethod<ReqT, RespT>() {
            @Override
            public void invoke(ReqT request, StreamObserver<RespT> responseObserver) {
                RespT response;
                try {
                    response = handler.handle(request);
                } catch (StatusRuntimeException e) {
                    responseObserver.onError(e);
                    return;
                } catch (RuntimeException e) {
                    LOG.warning("Failed call: " + e);
                    responseObserver.onError(Status.INTERNAL.withDescription(e.toString()).asRuntimeException());
                    return;
                }
                responseObserver.onNext(response);
                responseObserver.onCompleted();
            }
        });
    }

    private ServerServiceDefinition dbService() {
        return ServerServiceDefinition.builder("io.EverestDbService")
                .addMethod(EverestDbServiceGrpc.getEverestObjectMethod, unary(new UnaryHandler<GetEverestObjectRequest, EverestObject>() {
                    @Override
                    public EverestObject handle(GetEverestObjectRequest request) {
                        String[] path = DocumentStore.objectPath(request.getName());
                        checkAccess(path[0]);
                        DocumentStore.Doc doc = store.get(path[0], path[1]);
                        if (doc == null) {
                            throw Status.NOT_FOUND.withDescription(request.getName() + " not found").asRuntimeException();
                        }
                        return doc.toObject();
                    }
                }))
                .addMethod(EverestDbServiceGrpc.listEverestObjectsMethod, unary(new UnaryHandler<ListEverestObjectsRequest, ListEverestObjectsResponse>() {
                    @Override
                    public ListEverestObjectsResponse handle(ListEverestObjectsRequest request) {
                        String bucket = DocumentStore.bucketPath(request.getParent());
                        checkAccess(bucket);
                        DocumentStore.Page page = store.list(bucket, request.getPageSize(), request.getPageToken());
                        return ListEverestObjectsResponse.newBuilder()
                                .addAllEverestObjects(page.objects)
                                .setNextPageToken(page.nextPageToken)
                                .setTotalSize(page.mark)
                                .build();
                    }
                }))
                .addMethod(EverestDbServiceGrpc.createEverestObjectMethod, unary(new UnaryHandler<CreateEverestObjectRequest, CreateEverestObjectResponse>() {
                    @Override
                    public CreateEverestObjectResponse handle(CreateEverestObjectRequest request) {
                        String bucket = DocumentStore.bucketPath(request.getParent());
                        checkAccess(bucket);
                        String key = request.getKey().isEmpty() ? request.getObject().getKey() : request.getKey();
                        if (key.isEmpty()) {
                            throw Status.INVALID_ARGUMENT.withDescription("A key is needed").asRuntimeException();
                        }
                        long usn = store.create(bucket, key, request.getObject().getPropertiesMap());
                        return CreateEverestObjectResponse.newBuilder().setCreatedAt(usn).setUpdatedAt(usn).build();
                    }
                }))
                .addMethod(EverestDbServiceGrpc.updateEverestObjectMethod, unary(new UnaryHandler<UpdateEverestObjectRequest, UpdateEverestObjectResponse>() {
                    @Override
                    public UpdateEverestObjectResponse handle(UpdateEverestObjectRequest request) {
                        String bucket = DocumentStore.bucketPath(request.getParent());
                        checkAccess(bucket);
                        Map<String, Value> properties = request.getModifiedPropertiesMap();
                        DocumentStore.UpdateResult result = store.update(bucket, request.getKey(), request.getUsn(), properties);
                        if (result.conflict != null) {
                            return UpdateEverestObjectResponse.newBuilder()
                                    .setConflict(UpdateConflict.newBuilder().setObject(result.conflict).build())
                                    .build();
                        }
                        return UpdateEverestObjectResponse.newBuilder()
                                .setSuccess(UpdateSuccess.newBuilder().setRevision(result.usn).build())
                                .build();
                    }
                }))
                .addMethod(EverestDbServiceGrpc.deleteEverestObjectMethod, unary(new UnaryHandler<DeleteEverestObjectRequest, DeleteEverestObjectResponse>() {
                    @Override
                    public DeleteEverestObjectResponse handle(DeleteEverestObjectRequest request) {
                        String[] path = DocumentStore.objectPath(request.getName());
                        checkAccess(path[0]);
                        long usn = store.delete(path[0], path[1]);
                        return DeleteEverestObjectResponse.newBuilder().setCount(usn < 0 ? store.currentUsn() : usn).build();
                    }
                }))
                .addMethod(EverestDbServiceGrpc.syncEverestObjectsMethod, unary(new UnaryHandler<SyncEverestObjectsRequest, SyncEverestObjectsResponse>() {
                    @Override
                    public SyncEverestObjectsResponse handle(SyncEverestObjectsRequest request) {
                        String bucket = DocumentStore.bucketPath(request.getParent());
                        checkAccess(bucket);
                        DocumentStore.Changes changes = store.changesSince(bucket, request.getSince(), request.getLimit());
                        ChangeEvent.Builder event = ChangeEvent.newBuilder();
                        for (DocumentStore.Doc doc : changes.inserted) {
                            event.addInsertions(InsertionEvent.newBuilder().setEverestObject(doc.toObject()).build());
                        }
                        for (DocumentStore.Doc doc : changes.updated) {
                            event.addUpdates(UpdateEvent.newBuilder().setEverestObject(doc.toObject()).build());
                        }
                        for (String key : changes.deleted) {
                            event.addDeletions(DeletionEvent.newBuilder().setObjectName(key).build());
                        }
                        return SyncEverestObjectsResponse.newBuilder()
                                .setChange(event.build())
                                .setVersion(changes.version)
                                .build();
                    }
                }))
                .addMethod(EverestDbServiceGrpc.subscribeMethod, ServerCalls.asyncBidiStreamingCall(new ServerCalls.BidiStreamingMethod<SubscribeRequest, SubscriptionEvent>() {
                    @Override
                    public StreamObserver<SubscribeRequest> invoke(StreamObserver<SubscriptionEvent> responseObserver) {
                        return subscription(responseObserver);
                    }
                }))
                .build();
    }

    /**
     * One Subscribe stream: SUBSCRIBE and UNSUBSCRIBE add and drop topics ("buckets/<path>"),
     * CLOSE ends it.
     */
    private StreamObserver<SubscribeRequest> subscription(final StreamObserver<SubscriptionEvent> events) {
        final Set<String> topics = new CopyOnWriteArraySet<>();
        subscribers.put(events, topics);
        ((ServerCallStreamObserver<SubscriptionEvent>) events).setOnCancelHandler(new Runnable() {
            @Override
            public void run() {
                subscribers.remove(events);
            }
        });
        return new StreamObserver<SubscribeRequest>() {
            @Override
            public void onNext(SubscribeRequest request) {
                String topic = request.getTopic();
                switch (request.getType()) {
                    case SUBSCRIBE:
                        // The app opens one stream for all its buckets, often before anyone signs
                        // in, so topics are not checked against the stream's token: an event only
                        // says which document changed, and reading it takes an authorised call.
                        topics.add(topic);
                        break;
                    case UNSUBSCRIBE:
                        topics.remove(topic);
                        break;
                    case CLOSE:
                        subscribers.remove(events);
                        synchronized (events) {
                            events.onCompleted();
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(Throwable t) {
                subscribers.remove(events);
            }

            @Override
            public void onCompleted() {
                if (subscribers.remove(events) != null) {
                    synchronized (events) {
                        events.onCompleted();
                    }
                }
            }
        };
    }

    /**
     * Sends an event to every stream subscribed to the bucket, under the topic it subscribed with.
     */
    private void publish(String bucket, String key, DocumentStore.ChangeType type) {
        SubscriptionEvent.Type eventType = type == DocumentStore.ChangeType.INSERT ? SubscriptionEvent.Type.INSERT
                : type == DocumentStore.ChangeType.UPDATE ? SubscriptionEvent.Type.UPDATE : SubscriptionEvent.Type.DELETE;
        for (Map.Entry<StreamObserver<SubscriptionEvent>, Set<String>> entry : subscribers.entrySet()) {
            for (String topic : entry.getValue()) {
                if (DocumentStore.bucketPath(topic).equals(bucket)) {
                    SubscriptionEvent event = SubscriptionEvent.newBuilder().setId(topic).setType(eventType).addKeys(key).build();
                    StreamObserver<SubscriptionEvent> events = entry.getKey();
                    try {
                        synchronized (events) {
                            events.onNext(event);
                        }
                    } catch (RuntimeException e) {
                        subscribers.remove(events);
                    }
                }
            }
        }
    }

    private ServerServiceDefinition authenticationService() {
        return ServerServiceDefinition.builder("com.norvofen.everestbackend.account.AuthenticationService")
                .addMethod(AuthenticationServiceGrpc.AUTHENTICATE_METHOD, unary(new UnaryHandler<AuthRequest, AuthResponse>() {
                    @Override
                    public AuthResponse handle(AuthRequest request) {
                        if (!"firebase-token".equals(request.getEmail())) {
                            throw Status.INVALID_ARGUMENT.withDescription("Only firebase-token sign-in is served").asRuntimeException();
                        }
                        Accounts.Session session;
                        try {
                            session = accounts.authenticate(request.getPassword());
                        } catch (Accounts.InvalidTokenException e) {
                            throw Status.UNAUTHENTICATED.withDescription(e.getMessage()).asRuntimeException();
                        }
                        String bearer = accounts.issueBearer(session);
                        return AuthResponse.newBuilder()
                                .setAccessToken(bearer)
                                .setRefreshToken(bearer)
                                .setExpiresIn(accounts.bearerLifetimeMillis)
                                .setProfile(accounts.profile(session))
                                .build();
                    }
                }))
                .build();
    }

    private ServerServiceDefinition userProfileService() {
        return ServerServiceDefinition.builder("com.norvofen.everestbackend.account.UserProfileService")
                .addMethod(UserProfileServiceGrpc.METHOD_UPDATE_USER_PROFILE, unary(new UnaryHandler<UpdateUserProfileRequest, UpdateUserProfileResponse>() {
                    @Override
                    public UpdateUserProfileResponse handle(UpdateUserProfileRequest request) {
                        Accounts.Session session = SESSION.get();
                        if (session == null) {
                            throw Status.UNAUTHENTICATED.withDescription("Sign in to update the profile").asRuntimeException();
                        }
                        accounts.storeProfile(session, request.getProfile());
                        return UpdateUserProfileResponse.newBuilder().build();
                    }
                }))
                .build();
    }
}
