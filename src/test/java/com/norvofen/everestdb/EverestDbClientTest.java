/*
 * Tests the EverestDB client against a live server under Robolectric: each test writes to the
 * signed-in user's notes collection and checks the result through a second client on its own gRPC
 * channel. signIn builds that client from the manifest's app id and API key and the user's ID
 * token. signOut shuts its channel, drops this test's bucket observers and clears both sign-ins.
 * await and until drive the main looper while polling, because callbacks land on it, and both give
 * up after 20 seconds.
 */
package com.norvofen.everestdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.norvofen.everestbackend.account.AuthRequest;
import com.norvofen.everestbackend.account.AuthResponse;
import com.norvofen.everestbackend.account.AuthenticationServiceGrpc;
import com.norvofen.everestdb.rpc.EverestDbServiceGrpc;
import com.norvofen.everestdb.rpc.EverestObject;
import com.norvofen.everestdb.rpc.GetEverestObjectRequest;
import com.norvofen.everestdb.rpc.SubscribeRequest;
import com.norvofen.everestdb.rpc.UpdateEverestObjectRequest;
import com.norvofen.everestdb.rpc.UpdateEverestObjectResponse;
import com.norvofen.everestdb.rpc.Value;
import com.tormetra.priravo.AppHost;
import com.tormetra.priravo.MyApplication;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Metadata;
import io.grpc.stub.MetadataUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The EverestDB client as MyApplication sets it up from the manifest, against the back-end
 * stand-in the build starts; a second client (plain gRPC stubs on their own TLS channel, signed in
 * with the same Firebase Auth stand-in user) changes documents on the server meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public class EverestDbClientTest {

    private EverestDB db;
    private CollectionReference notes;
    private OtherClient other;
    private BucketSyncObserver syncObserver; // held here: the service keeps it weakly

    @Before
    public void signIn() throws Exception {
        MyApplication app = (MyApplication) AppHost.app();
        db = EverestDB.getInstance();
        // System.nanoTime makes each run sign in as a distinct user.
        FirebaseAuth.getInstance().signInForStandIn("Ann", "ann" + System.nanoTime() + "@example.com");
        // A null EverestDB user fails the test here, before any document is touched.
        assertNotNull(await(EverestBackendAuth.getInstance().refreshUser()));
        notes = db.collection("users/~/notes");
        Bundle meta = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
        // getIdToken(true) forces a fresh token, which OtherClient sends to the authentication
        // service as its password.
        String idToken = await(FirebaseAuth.getInstance().getCurrentUser().getIdToken(true)).getToken();
        // Reuses the target the app's own service is configured with, so both clients reach the
        // same server.
        other = new OtherClient(db.service.config.getTarget(), meta.getString("com.norvofen.everestdb.APP_ID"),
                meta.getString("com.norvofen.everestdb.API_KEY"), idToken);
    }

    @After
    public void signOut() {
        if (other != null) {
            other.channel.shutdownNow();
        }
        if (notes != null) {
            // Removes the observer set registered under the notes path, so the next test starts
            // without it.
            db.service.bucketObservers.remove(notes.getPath());
        }
        FirebaseAuth.getInstance().signOut();
        // The EverestDB user and its token are cleared as well, so the next signIn has to refresh
        // them again.
        EverestBackendAuth.getInstance().setEverestUser(null);
        EverestBackendAuth.getInstance().invalidateToken();
    }

    @Test
    public void documentWrittenIsReadBackAfterSyncAndAnotherClientsUpdateArrivesThroughSubscribe() throws Exception {
        Map<String, Object> note = new HashMap<>();
        note.put("title", "hello");
        note.put("count", 3);
        // After set resolves, the other client reads the server copy directly, where count is an
        // integer value.
        await(notes.document("n1").set(note));
        EverestObject onServer = other.get(notes.getPath(), "n1");
        assertEquals("hello", onServer.getPropertiesMap().get("title").getStringValue());
        assertEquals(3, onServer.getPropertiesMap().get("count").getIntegerValue());

        await(notes.refresh());
        DocumentSnapshot back = serverCopy("n1");
        assertEquals("hello", back.getData().get("title"));
        // The local copy returns integers as Long, so this compares with 3L; comparing with an int
        // 3 would fail.
        assertEquals(3L, back.getData().get("count"));

        final List<Resource<List<DocumentSnapshot>>> seen = new ArrayList<>();
        Observer<Resource<List<DocumentSnapshot>>> observer = new Observer<Resource<List<DocumentSnapshot>>>() {
            @Override
            public void onChanged(Resource<List<DocumentSnapshot>> resource) {
                seen.add(resource);
            }
        };
        // A one-element array lets the anonymous observer count COMPLETE sync events from inside
        // its method.
        final int[] syncsDone = {0};
        syncObserver = new BucketSyncObserver() {
            @Override
            public void onEvent(BucketSyncEvent event) {
                syncsDone[0] += event.type == BucketSyncEvent.Type.COMPLETE ? 1 : 0;
            }
        };
        // Registered straight into the service's observer map under the collection path, wrapped
        // weakly as the map expects; the field keeps it alive.
        db.service.bucketObservers.put(notes.getPath(), new HashSet<>(Collections.singleton(new WeakReference<>(syncObserver))));
        LiveData<Resource<List<DocumentSnapshot>>> live = notes.observeDocuments();
        live.observeForever(observer);
        // Observing subscribes and syncs once; after that only a Subscribe event starts a sync.
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for all three: an open subscribe stream, a bucket for the path, and at
                // least one finished sync.
                return db.service.subscribeStream != null && db.service.buckets.containsKey(notes.getPath()) && syncsDone[0] > 0;
            }
        });
        Thread.sleep(500); // lets the SUBSCRIBE message reach the stand-in

        // The update carries the object's current timestamp as usn, so the server takes it, and
        // the change has to reach this client through the subscription.
        other.update(notes.getPath(), "n1", Collections.singletonMap("title", Value.newBuilder().setStringValue("from elsewhere").build()));
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the newest emission counts; earlier ones still hold the old title.
                List<DocumentSnapshot> docs = seen.isEmpty() ? null : seen.get(seen.size() - 1).data;
                return docs != null && docs.size() == 1 && "from elsewhere".equals(docs.get(0).getData().get("title"));
            }
        });
        DocumentSnapshot arrived = seen.get(seen.size() - 1).data.get(0);
        // After a title-only update the arrived document still has count 3.
        assertEquals(3L, arrived.getData().get("count"));

        // The server ends the subscribe stream; the bucket is subscribed again on a new one.
        final Object ended = db.service.subscribeStream;
        db.service.subscribeStream.onNext(SubscribeRequest.newBuilder().setType(SubscribeRequest.Type.CLOSE).build());
        // Compared by reference, so the wait ends only when a different stream object is in place.
        until(() -> db.service.subscribeStream != null && db.service.subscribeStream != ended);
        Thread.sleep(500);
        other.update(notes.getPath(), "n1", Collections.singletonMap("title", Value.newBuilder().setStringValue("once more").build()));
        // Passing here shows the bucket was subscribed again on the new stream, since only a
        // Subscribe event starts a sync after the first one.
        until(() -> "once more".equals(seen.get(seen.size() - 1).data.get(0).getData().get("title")));
        // observeForever has no lifecycle owner, so the observer has to be removed by hand.
        live.removeObserver(observer);
    }

    @Test
    public void conflictingUpdateIsMergedByTheResolverAndUploaded() throws Exception {
        Map<String, Object> note = new HashMap<>();
        note.put("title", "draft");
        note.put("count", 1);
        await(notes.document("n2").set(note));
        await(notes.refresh());
        // serverCopy waits until the first load has stored the server's object locally, before the
        // offline edit changes that record.
        serverCopy("n2");

        // An edit made while offline: set()'s local half only, so the record keeps its old revision.
        TaskSaveDocument offlineEdit = new TaskSaveDocument(db.executors, notes.document("n2"), db.service.getProjectName(),
                Collections.<String, Object>singletonMap("title", "mine"), SetOptions.MERGE, db.service, db.service.localDatabase);
        // Runs only the local-database half of the save on the disk executor, so nothing is
        // uploaded yet.
        await(Tasks.call(db.executors.diskIO, offlineEdit.new TaskLocalDbSaveDocument()));
        // Meanwhile the other client changes another field on the server.
        other.update(notes.getPath(), "n2", Collections.singletonMap("count", Value.newBuilder().setIntegerValue(10).build()));

        // This refresh meets a local change and a newer server copy; the assertions below show
        // both edits kept: title from this client, count from the other.
        await(notes.refresh());

        EverestObject onServer = other.get(notes.getPath(), "n2");
        assertEquals("mine", onServer.getPropertiesMap().get("title").getStringValue());
        // Checking the value case too shows count stayed an integer through the merge.
        assertEquals(Value.ValueTypeCase.INTEGER_VALUE, onServer.getPropertiesMap().get("count").getValueTypeCase());
        assertEquals(10, onServer.getPropertiesMap().get("count").getIntegerValue());
        DocumentSnapshot local = await(notes.document("n2").get());
        assertEquals("mine", local.getData().get("title"));
        assertEquals(10L, local.getData().get("count"));
        List<?> pending = await(Tasks.call(db.executors.diskIO, new Callable<List<?>>() {
            @Override
            public List<?> call() {
                return db.service.localDatabase.getModifiedRecords(notes.getPath());
            }
        }));
        // No record for the path is still marked modified, so the merged document was uploaded.
        assertEquals(0, pending.size());
    }

    /**
     * The document once the bucket's first load (which the first sync queues) has put the server's
     * copy in the local database.
     */
    private DocumentSnapshot serverCopy(final String key) throws Exception {
        // A one-element array hands the latest snapshot out of the callable; each poll reads the
        // document again.
        final DocumentSnapshot[] snapshot = new DocumentSnapshot[1];
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                snapshot[0] = await(notes.document(key).get());
                // Both must be non-null; until the load finishes, get may return a snapshot
                // without them and the loop polls again.
                return snapshot[0].getEntity() != null && snapshot[0].getEntity().everestObject != null;
            }
        });
        return snapshot[0];
    }

    /** Runs the main looper until the task is done (Tasks.await would block it). */
    static <T> T await(Task<T> task) throws Exception {
        // Each pass idles the main looper, so main-thread callbacks that complete the task can run
        // before the next check.
        long end = System.currentTimeMillis() + 20000;
        while (!task.isComplete()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("task did not finish");
            }
        }
        // One more idle runs anything queued by the completion itself before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        if (!task.isSuccessful()) {
            // Rethrows the task's own exception, so a failed call fails the test with its real
            // cause.
            throw task.getException();
        }
        return task.getResult();
    }

    /**
     * Same loop as await, but for a plain condition, polled every 50 ms with the looper idled
     * between checks.
     */
    static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
        }
    }

    /** Another device of the same user: the project's stubs on a TLS channel of their own. */
    static final class OtherClient {
        final ManagedChannel channel;
        final EverestDbServiceGrpc.EverestDbServiceBlockingStub stub;

        OtherClient(String target, String appId, String apiKey, String idToken) {
            // With no transport option set, gRPC's ManagedChannelBuilder uses TLS by default.
            channel = ManagedChannelBuilder.forTarget(target).build();
            Metadata app = new Metadata();
            app.put(Constant.APP_ID_KEY, appId);
            app.put(Constant.API_KEY_KEY, apiKey);
            // Sends the literal "firebase-token" as the e-mail and the ID token as the password,
            // with the app id and API key attached as headers.
            AuthResponse auth = AuthenticationServiceGrpc.newBlockingStub(channel)
                    .withInterceptors(MetadataUtils.newAttachHeadersInterceptor(app))
                    .authenticate(AuthRequest.newBuilder().setEmail("firebase-token").setPassword(idToken).build());
            Metadata signedIn = new Metadata();
            // merge copies the app headers in, so every data call carries the app id, the API key
            // and the Bearer access token together.
            signedIn.merge(app);
            signedIn.put(Constant.AUTHORIZATION_KEY, "Bearer " + auth.getAccessToken());
            stub = EverestDbServiceGrpc.newBlockingStub(channel).withInterceptors(MetadataUtils.newAttachHeadersInterceptor(signedIn));
        }

        EverestObject get(String bucket, String key) {
            // The object name is "buckets/", then the bucket path, then "/" and the key.
            return stub.getEverestObject(GetEverestObjectRequest.newBuilder().setName("buckets/" + bucket + "/" + key).build());
        }

        void update(String bucket, String key, Map<String, Value> properties) {
            // usn comes from a fresh get, so each update makes an extra round trip and targets the
            // server's current version.
            UpdateEverestObjectResponse response = stub.updateEverestObject(UpdateEverestObjectRequest.newBuilder()
                    .setParent("buckets/" + bucket).setKey(key).setUsn(get(bucket, key).getTimestamp())
                    .putAllProperties(properties).build());
            // Fails the test unless the response carries its success branch.
            assertEquals(true, response.hasSuccess());
        }
    }
}
