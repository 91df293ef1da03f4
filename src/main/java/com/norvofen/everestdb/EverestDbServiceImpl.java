/*
 * Keeps a local object database in step with a remote gRPC service and lets callers read, write,
 * watch and sync buckets of objects. Queries, saves and deletes first run a local step on the
 * diskIO executor, then a network step on networkIO. Subscriptions share one bidirectional stream;
 * incoming events are routed through the buckets map to the observer registered for that bucket. A
 * sync takes a bucket's striped lock, pulls server changes since the stored maxUsn, then uploads
 * modified records through syncRecord. A bucket with no stored info is instead loaded page by page
 * through BucketInitTask, and sync progress is reported to weakly held observers on the main
 * thread. initClient must run before any network call, because both stubs start as null.
 */
package com.norvofen.everestdb;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.Striped;
import com.norvofen.everestdb.db.BucketInfoRecord;
import com.norvofen.everestdb.db.EverestObjectRecord;
import com.norvofen.everestdb.db.EverestObjectsLocalDb;
import com.norvofen.everestdb.rpc.ChangeEvent;
import com.norvofen.everestdb.rpc.CreateEverestObjectRequest;
import com.norvofen.everestdb.rpc.CreateEverestObjectResponse;
import com.norvofen.everestdb.rpc.DeleteEverestObjectRequest;
import com.norvofen.everestdb.rpc.DeleteEverestObjectResponse;
import com.norvofen.everestdb.rpc.EverestDbServiceGrpc;
import com.norvofen.everestdb.rpc.EverestObject;
import com.norvofen.everestdb.rpc.GetEverestObjectRequest;
import com.norvofen.everestdb.rpc.ListEverestObjectsRequest;
import com.norvofen.everestdb.rpc.ListEverestObjectsResponse;
import com.norvofen.everestdb.rpc.SubscribeRequest;
import com.norvofen.everestdb.rpc.SubscriptionEvent;
import com.norvofen.everestdb.rpc.SyncEverestObjectsRequest;
import com.norvofen.everestdb.rpc.SyncEverestObjectsResponse;
import com.norvofen.everestdb.rpc.UpdateConflict;
import com.norvofen.everestdb.rpc.UpdateEverestObjectRequest;
import com.norvofen.everestdb.rpc.UpdateEverestObjectResponse;
import com.norvofen.everestdb.rpc.Value;

import io.grpc.ManagedChannel;
import io.grpc.Status;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

public class EverestDbServiceImpl implements EverestDBService {
    public final EverestDBConfig config;
    public final AppExecutors executors;
    public final LocalEverestDatabaseService localDatabase;
    /**
     * Striped.lock(3) gives three locks, and bucket names are hashed onto them, so two different
     * buckets can share a lock and wait on each other's sync.
     */
    public final Striped<Lock> locks;
    public final DocumentChangeTracker changeTracker;
    /**
     * Both stubs stay null until initClient runs, so any RPC made earlier throws a
     * NullPointerException.
     */
    public EverestDbServiceGrpc.EverestDbServiceBlockingStub blockingStub;
    public EverestDbServiceGrpc.EverestDbServiceStub asyncStub;

    public EverestDbServiceImpl(AppExecutors executors, EverestDBConfig config, EverestObjectsLocalDb db, DocumentChangeTracker changeTracker) {
        this.changeTracker = changeTracker;
        this.executors = executors;
        this.config = config;
        // The local database gets the same changeTracker that syncRecord notifies on conflicts, so
        // local and conflict changes reach the same listeners.
        this.localDatabase = new LocalEverestDatabaseService(config.projectName, db, changeTracker);
        long evictAfterMillis = TimeUnit.MINUTES.toMillis(5);
        ArrayMap<String, BucketAndObserver> weakMap = new ArrayMap<>();
        this.locks = Striped.lock(3);
    }

    public void initClient(ManagedChannel managedChannel, EverestAuthHeaderClientInterceptor interceptor) {
        // Only the blocking stub compresses requests with gzip; the async stub, used just for the
        // subscription stream, carries the auth interceptor without compression.
        blockingStub = EverestDbServiceGrpc.newBlockingStub(managedChannel).withInterceptors(interceptor).withCompression("gzip");
        asyncStub = EverestDbServiceGrpc.newStub(managedChannel).withInterceptors(interceptor);
    }

    public AppExecutors getExecutors() {
        return executors;
    }

    public String getProjectName() {
        return config.projectName;
    }

    public LocalEverestDatabaseService getLocalDatabase() {
        return localDatabase;
    }

    /**
     * A synchronous round trip on the calling thread; gRPC failures surface as a thrown
     * StatusRuntimeException.
     */
    public EverestObject getEverestObject(GetEverestObjectRequest request) {
        return blockingStub.getEverestObject(request);
    }

    public void unsubscribe(String bucket, BucketChangeObserver changeObserver) {
        if (Utils.isLocalPath(bucket)) {
            Log.w("EverestDB.Service", "There is no point of unsubscribe remote server for local collection. Returning now");
        }
        Tasks.call(EverestDB.getInstance().executors.networkIO, new Callable() {
            @Override
            public Object call() throws Exception {
                Log.d("EVEREST", "un subscribing:" + bucket);
                // The entry is removed before UNSUBSCRIBE is sent, so any event for this bucket
                // that is still in flight finds no entry in onNext and is dropped.
                buckets.remove(bucket);
                String fullBucketPath = "buckets/" + bucket;
                if (subscribeStream != null) {
                    SubscribeRequest.Builder builder = SubscribeRequest.newBuilder();
                    builder.setTopic(fullBucketPath);
                    builder.setType(SubscribeRequest.Type.UNSUBSCRIBE);
                    SubscribeRequest subscribeRequest = builder.build();
                    subscribeStream.onNext(subscribeRequest);
                }
                return null;
            }
        }).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // Failures are only printed, because the method returns void and the caller never
                // sees this task.
                if (!task.isSuccessful()) {
                    task.getException().printStackTrace();
                }
            }
        });
    }

    @Override
    public Task<QuerySnapshot> runQuery(Query query) {
        TaskGetQuery task = new TaskGetQuery(executors, query, config.projectName, this, localDatabase);
        TaskCompletionSource<QuerySnapshot> taskCompletionSource = new TaskCompletionSource<>();
        Tasks.call(task.executors.diskIO, new TaskGetQuery.TaskLocalDbGetQuery(task, taskCompletionSource)).addOnFailureListener(task.executors.networkIO, new TaskGetQuery.TaskNetworkGetQuery(task, taskCompletionSource));
        return taskCompletionSource.getTask();
    }

    @Override
    public LiveCollectionData observeCollection(CollectionReference collectionReference) {
        return new LiveCollectionData(collectionReference, this, localDatabase.recordsDao);
    }

    @Override
    public Task<DocumentSnapshot> saveDocument(DocumentReference documentReference, Map<String, Object> data, SetOptions setOptions) {
        TaskSaveDocument task = new TaskSaveDocument(executors, documentReference, config.projectName, data, setOptions, this, localDatabase);
        // continueWith runs the network step after the local step whether or not the local step
        // succeeded, and the returned task holds the network step's result.
        return Tasks.call(task.executors.diskIO, task.new TaskLocalDbSaveDocument()).continueWith(task.executors.networkIO, task.new TaskNetworkSaveDocument());
    }

    @Override
    public Task<Void> deleteDocument(DocumentReference documentReference) {
        TaskDeleteDocument deleteDocument = new TaskDeleteDocument(executors, documentReference, config.projectName, this, localDatabase);
        // The same two-step pattern as saveDocument: a local delete on diskIO, then a network
        // delete on networkIO that always runs after it.
        return Tasks.call(deleteDocument.executors.diskIO, deleteDocument.new TaskLocalDbDeleteDocument())
                .continueWith(deleteDocument.executors.networkIO, deleteDocument.new TaskNetworkDeleteDocument());
    }

    public DbEventObserver dbEventObserver;
    /**
     * Keys are plain bucket names without the "buckets/" prefix; onNext strips that prefix from
     * event ids to find the entry.
     */
    public final ConcurrentHashMap<String, BucketAndObserver> buckets = new ConcurrentHashMap<>();
    /**
     * A single stream carries every subscription; null means no stream is open, and it is cleared
     * on error or completion so the next subscribe opens a new one.
     */
    public StreamObserver<SubscribeRequest> subscribeStream;

    @Override
    public synchronized void subscribe(String bucket, BucketChangeObserver changeObserver) {
        if (Utils.isLocalPath(bucket)) {
            Log.w("EverestDB.Service", "There is no point of subscribing remote server for local collection. Returning now");
            return;
        }
        Tasks.call(EverestDB.getInstance().executors.networkIO, new Callable() {
            @Override
            public Object call() throws Exception {
                BucketAndObserver bucketAndObserver = new BucketAndObserver(bucket, changeObserver);
                Log.d("EVEREST", "Subscribing:" + bucket);
                // put replaces any earlier entry for the same bucket, so only the most recent
                // observer receives its events.
                buckets.put(bucket, bucketAndObserver);
                String fullBucketPath = "buckets/" + bucket;
                if (subscribeStream == null) {
                    dbEventObserver = new DbEventObserver();
                    // The stream is opened with a one-hour deadline; when that expires, onError
                    // sees DEADLINE_EXCEEDED and the stream is reopened through resubscribe.
                    EverestDbServiceGrpc.EverestDbServiceStub stub = asyncStub.withDeadlineAfter(1L, TimeUnit.HOURS);
                    subscribeStream = ClientCalls.asyncBidiStreamingCall(stub.getChannel()
                            .newCall(EverestDbServiceGrpc.METHOD_SUBSCRIBE, stub.getCallOptions()), dbEventObserver);
                }

                SubscribeRequest.Builder builder = SubscribeRequest.newBuilder();
                builder.setTopic(fullBucketPath);
                builder.setType(SubscribeRequest.Type.SUBSCRIBE);
                SubscribeRequest subscribeRequest = builder.build();
                // A SUBSCRIBE message is sent on every call, even for a bucket already in the map;
                // resubscribe depends on this to re-register buckets on a new stream.
                subscribeStream.onNext(subscribeRequest);
                Log.d("EVEREST", "Subscription Started for bucket:" + bucket);
                return null;
            }
        }).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (!task.isSuccessful()) {
                    task.getException().printStackTrace();
                }
            }
        });
    }

    /**
     * Chooses one of three paths from the record's fields: version 1 marks a deletion, usn 0 means
     * the record has never reached the server (create), and anything else is an update based on
     * the stored usn. The returned snapshot is built with its second flag true only in the
     * conflict case.
     */
    public DocumentSnapshot syncRecord(String bucket, EverestObjectRecord record) throws Exception {
        EverestObject resultRemoteObject;
        Log.d("EverestDB.Service", "Trying sending to server : " + bucket + ":" + record);
        String remoteBucketPath = "buckets/" + bucket;
        DocumentSnapshot resultLocalObject = new DocumentSnapshot(record.key, false, false);
        if (record.version == 1) {
            //SYNC deleted
            long serverUSN = record.usn;
            Log.d("EverestDB.Service", "Trying to delete object : " + bucket + ":" + record + " usn = " + serverUSN);
            // A usn of 0 means the server never had this object. For example, an object created
            // offline and deleted before any sync is removed locally only, with no RPC.
            if (serverUSN == 0) {
                Log.d("EverestDB.Service", "Deleting Locally Only : " + bucket + ":" + record + " usn = " + serverUSN);
                localDatabase.deleteRecordByKey(bucket, record.key);
            } else {
                String objectPath = remoteBucketPath + "/" + record.key;
                DeleteEverestObjectRequest.Builder builder = DeleteEverestObjectRequest.newBuilder();
                builder.setName(objectPath);
                DeleteEverestObjectRequest request1 = builder.build();
                Log.d("EverestDB.Service", "Trying to delete from server: " + bucket + ":" + record + " usn = " + serverUSN);
                DeleteEverestObjectResponse deleteEverestObjectResponse = blockingStub.deleteEverestObject(request1);
                Log.d("EverestDB.Service", "Deleted Object in server: " + bucket + ":" + record + " usn = " + serverUSN + " server usn = " + deleteEverestObjectResponse.getCount());
                record.state = 0;
                // The count returned by the delete response is stored as the record's usn before
                // the local row is removed.
                record.usn = deleteEverestObjectResponse.getCount();
                localDatabase.deleteRecordSilently(record);
            }
            resultLocalObject = new DocumentSnapshot(record.key, false, false);
        } else if (record.usn == 0) {
            //Insert
            Log.d("EverestDB.Service", "Insert record" + bucket + ":" + record);
            EverestObject.Builder builder = EverestObject.newBuilder();
            builder.setKey(record.key);
            // toValueMap leaves out properties whose encoded value is null, so those properties
            // are not sent.
            builder.putAllProperties(toValueMap(record.properties));

            EverestObject object = builder.build();

            CreateEverestObjectRequest.Builder createRequestBuilder = CreateEverestObjectRequest.newBuilder();
            createRequestBuilder.setKey(record.key);
            createRequestBuilder.setObject(object);
            createRequestBuilder.setParent(remoteBucketPath);
            CreateEverestObjectRequest request = createRequestBuilder.build();
            CreateEverestObjectResponse createObjectResponse = blockingStub.createEverestObject(request);
            record.state = 0;
            // Storing the server's updatedAt as usn moves the record out of the insert path. For
            // example, a record created with usn 0 that gets updatedAt 42 goes through the update
            // branch with usn 42 on its next change.
            record.usn = createObjectResponse.getUpdatedAt();
            Log.d("EverestDB.Service", "Insert New Item to Server :" + record.key + ":" + record.usn + "|" + record.properties.toString());
            localDatabase.updateRecordFromServer(record);
            resultLocalObject = new DocumentSnapshot(Utils.toEntity(record), false, false);
        } else {
            //UPDATE
            Log.d("EverestDB.Service", "Update record" + bucket + ":" + record);
            long serverUSN = record.usn;
            UpdateEverestObjectRequest.Builder updateRequestBuilder = UpdateEverestObjectRequest.newBuilder();
            // The stored usn is sent as the base revision; the response carries either success
            // with a new revision or a conflict holding the server's object.
            updateRequestBuilder.setUsn(serverUSN);
            updateRequestBuilder.setKey(record.key);
            updateRequestBuilder.setParent(remoteBucketPath);
            updateRequestBuilder.putAllProperties(toValueMap(record.properties));

            UpdateEverestObjectRequest updateEverestObjectRequest = updateRequestBuilder.build();
            UpdateEverestObjectResponse updateResponse = blockingStub.updateEverestObject(updateEverestObjectRequest);
            // If the response has neither success nor conflict, the record is left untouched and
            // the key-only snapshot built at the top is returned.
            if (updateResponse.hasSuccess()) {
                //on Success
                record.state = 0;
                record.usn = updateResponse.getSuccess().getRevision();
                Log.d("EverestDB.Service", "Updated Local DB From Server :" + record.key + ":" + record.usn + ":" + record.usn);
                localDatabase.updateRecordFromServer(record);
                resultLocalObject = new DocumentSnapshot(Utils.toEntity(record), false, false);
            } else if (updateResponse.hasConflict()) {
                //on conflict
                UpdateConflict conflict = updateResponse.getConflict();
                resultRemoteObject = conflict.getObject();
                EverestEntity resultEntity = new EverestEntity(resultRemoteObject);
                // Merging is left to the local database; the resulting change is pushed to
                // changeTracker so observers see it, while the record's usn and state are not
                // changed here.
                final DocumentChange change = localDatabase.resolveConflict(bucket, record, resultEntity);
                changeTracker.notifyChange(bucket, change);
                Log.d("EverestDB.Service", "Didn't Uploaded at this moment :" + record.key + ":" + record.usn);
                resultLocalObject = new DocumentSnapshot(Utils.toEntity(record), true, false);
            }
        }
        return resultLocalObject;
    }

    private class DbEventObserver implements StreamObserver<SubscriptionEvent> {

        public DbEventObserver() {
        }

        @Override
        public void onNext(SubscriptionEvent subscriptionEvent) {
            Log.d("EverestDB.Service", "Subscription Event | " + subscriptionEvent.getId() + ":" + subscriptionEvent.getType().name());
            // For example, the event id "buckets/notes" becomes "notes", the key used in the
            // buckets map.
            String newBucket = subscriptionEvent.getId().replaceFirst("buckets/", "");
            Log.d("EverestDB.Service", newBucket);
            BucketAndObserver bucketAndObserver = buckets.get(newBucket);
            // An entry whose weakly held observer has been collected is skipped without notice and
            // stays in the map.
            if (bucketAndObserver == null || bucketAndObserver.bucket.get() == null || bucketAndObserver.observer.get() == null) {
                return;
            }
            Log.d("EverestDB.Service", subscriptionEvent.getId() + ":" + subscriptionEvent.getType().name());
            // The observer is told only which bucket changed, not what changed, so it has to
            // reload the data itself.
            bucketAndObserver.observer.get().onChange(bucketAndObserver.bucket.get());
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
            // Clearing the stream makes the next subscribe open a fresh one. A stream that ran out
            // its deadline is opened again at once for the buckets still subscribed.
            subscribeStream = null;
            if (Status.fromThrowable(throwable).getCode() == Status.Code.DEADLINE_EXCEEDED) {
                resubscribe();
            }
        }

        @Override
        public void onCompleted() {
            Log.d("EverestDB.Service", "On Completed.");
            // When the server ends the stream normally, it is cleared and every bucket with a live
            // observer is subscribed again.
            subscribeStream = null;
            resubscribe();
        }

        /**
         * The first subscribe call reopens the stream because subscribeStream is null, and later
         * calls reuse it. Each call also replaces its map entry with a new one.
         */
        private void resubscribe() {
            for (BucketAndObserver entry : buckets.values()) {
                String bucket = entry.bucket.get();
                BucketChangeObserver observer = entry.observer.get();
                if (bucket != null && observer != null) {
                    subscribe(bucket, observer);
                }
            }
        }
    }

    /**
     * Sync observers are held through weak references, so registering does not keep an observer
     * alive.
     */
    public final ConcurrentHashMap<String, Set<WeakReference<BucketSyncObserver>>> bucketObservers = new ConcurrentHashMap<String, Set<WeakReference<BucketSyncObserver>>>();

    /**
     * Live observers are copied into a strong set on the calling thread, then a single runnable on
     * the main thread delivers the event to each of them. The copy keeps them reachable until that
     * runnable runs; cleared references stay in the registered set.
     */
    public static void dispatchSyncEvent(EverestDbServiceImpl everestDbService, final BucketSyncEvent event) {
        Set<WeakReference<BucketSyncObserver>> observers = everestDbService.bucketObservers.get(event.getBucketId());
        if (observers == null || observers.size() == 0) {
            //NO OBSERVERS REGISTERED
            return;
        }
        //We have old observers, lets clean them up

        final HashSet<BucketSyncObserver> cleanedSyncObservers = new HashSet<BucketSyncObserver>();
        for (WeakReference<BucketSyncObserver> observerWeakReference : observers) {
            if (observerWeakReference.get() != null) {
                cleanedSyncObservers.add(observerWeakReference.get());
            }
        }
        if (cleanedSyncObservers.size() > 0) {
            //dispatch only if we have actual observers left.
            everestDbService.executors.mainThread.execute(new Runnable() {
                @Override
                public void run() {
                    for (BucketSyncObserver observer : cleanedSyncObservers) {
                        observer.onEvent(event);
                    }
                }
            });
        }
    }

    /**
     * Loads a bucket's full listing 100 objects per page, with each page running as its own task
     * on networkIO. It runs outside the bucket lock, which SyncTask releases once this task is
     * scheduled.
     */
    private class BucketInitTask implements Runnable {
        public final String bucket;
        public final String cursor;

        public BucketInitTask(String bucket, String cursor) {
            this.bucket = bucket;
            this.cursor = cursor;
        }

        @Override
        public void run() {
            try {
                String fullBucketPath = "buckets/" + bucket;
                Log.d("EverestDB.Service", "Initial loading :" + bucket + ". Cursor =" + cursor);
                ListEverestObjectsRequest.Builder builder = ListEverestObjectsRequest.newBuilder();
                //limit to 100 objects per page
                builder.setPageSize(100);
                String nextCursor = null;
                // Only the first page passes a usn, the response's total size; later pages pass
                // null. For example, a null cursor sends totalSize, while a cursor from a previous
                // page sends null.
                Long usn = null;

                // A null cursor and an empty cursor are both treated as a first-page request.
                if (cursor != null && !"" .equals(cursor)) {
                    //if cursor is not null, we have already loaded previous data for it.
                    nextCursor = cursor;
                    builder.setPageToken(cursor);
                }
                builder.setParent(fullBucketPath);
                ListEverestObjectsRequest request = builder.build();
                ListEverestObjectsResponse listEverestObjectsResponse = blockingStub.listEverestObjects(request);
                if (nextCursor == null) {
                    usn = listEverestObjectsResponse.getTotalSize();
                }
                localDatabase.insertObjects(bucket, listEverestObjectsResponse.getObjectsList(), usn);

                // An empty next-page token ends the chain. For example, 250 objects are loaded by
                // three tasks of 100, 100 and 50.
                if (!listEverestObjectsResponse.getNextPageToken().isEmpty()) {
                    BucketInitTask bucketInitTask = new BucketInitTask(bucket, listEverestObjectsResponse.getNextPageToken());
                    executors.networkIO.execute(bucketInitTask);
                }
            } catch (Exception e) {
                // A failure is logged and reported as an ERROR event. The remaining pages are not requested.
                e.printStackTrace();
                dispatchSyncEvent(EverestDbServiceImpl.this, new BucketSyncEvent(bucket, BucketSyncEvent.Type.ERROR, true, e.getMessage()));
            }
        }
    }

    public ListEverestObjectsResponse listEverestObjects(ListEverestObjectsRequest request) {
        return blockingStub.listEverestObjects(request);
    }

    /**
     * Writes already fetched server objects to the local database, with newUsn passed through as
     * given.
     */
    public void cacheObjects(String bucket, List<EverestObject> everestObjects, Long newUsn) throws Exception {
        localDatabase.insertObjects(bucket, everestObjects, newUsn);
    }

    /**
     * Runs one full sync of a single bucket: pull server changes, then push local ones, reporting
     * SYNCING, then COMPLETE or ERROR.
     */
    class SyncTask implements Callable {
        public final String bucket;

        public SyncTask(String bucket) {
            this.bucket = bucket;
        }

        @Override
        public Object call() throws Exception {
            if (Utils.isLocalPath(bucket)) {
                Log.w("EverestDB.Service", "There is no point of syncing local collection. Returning now");
                return null;
            }

            final Lock lock = locks.get(bucket);
            try {
                // SYNCING is sent before the lock is taken, so observers hear of this sync even
                // while another sync holds the same stripe.
                dispatchSyncEvent(EverestDbServiceImpl.this, new BucketSyncEvent(bucket, BucketSyncEvent.Type.SYNCING, true, null));
                lock.lock();
                BucketInfoRecord bucketInfoRecord = localDatabase.bucketInfoDao.find(localDatabase.accountId, bucket);
                // With no stored bucket info the bucket has never been loaded: the paged listing
                // is scheduled, no COMPLETE event is sent from here, and local changes are not
                // uploaded on this pass.
                if (bucketInfoRecord == null) {
                    BucketInitTask bucketInitTask = new BucketInitTask(bucket, null);
                    executors.networkIO.execute(bucketInitTask);
                } else {
                    // maxUsn is the "since" point for the server; each call makes one request
                    // limited to 1000 changes.
                    long lastSyncAt = bucketInfoRecord.maxUsn;
                    String fullBucketPath = "buckets/" + bucket;

                    SyncEverestObjectsRequest.Builder builder = SyncEverestObjectsRequest.newBuilder();
                    builder.setParent(fullBucketPath);
                    builder.setSince(lastSyncAt);
                    //we limit number of records to fetch on each request
                    builder.setLimit(1000);
                    SyncEverestObjectsRequest request = builder.build();
                    SyncEverestObjectsResponse response = blockingStub.syncEverestObjects(request);
                    ChangeEvent changes = response.getChange();
                    // Server changes are applied before local records are uploaded.
                    EverestDbServiceImpl.this.localDatabase.applyServerChanges(bucket, changes, response.getVersion());
                    uploadLocalChanges();
                    dispatchSyncEvent(EverestDbServiceImpl.this, new BucketSyncEvent(bucket, BucketSyncEvent.Type.COMPLETE, true, null));
                }
            } catch (Throwable exception) {
                exception.printStackTrace();
                dispatchSyncEvent(EverestDbServiceImpl.this, new BucketSyncEvent(bucket, BucketSyncEvent.Type.ERROR, true, exception.getMessage()));
                // Rethrowing makes the caller's task fail after the ERROR event has been sent;
                // finally releases the lock on every path.
                throw exception;
            } finally {
                lock.unlock();
            }
            return null;
        }

        /**
         * Records are uploaded one at a time in list order; an exception from one stops the rest
         * and reaches call's catch, which sends ERROR.
         */
        public final void uploadLocalChanges() throws Exception {
            //Upload local changes
            List<EverestObjectRecord> modifiedRecords = localDatabase.getModifiedRecords(bucket);
            for (EverestObjectRecord record : modifiedRecords) {
                Log.d("EverestDB.Service", "Upload local changes : key = " + record.key + " | modified =  " + record.state + " | deleted =" + record.version);
                syncRecord(bucket, record);
            }
        }
    }

    private static class BucketAndObserver {
        public WeakReference<String> bucket;
        /**
         * The observer is held weakly, so a subscriber that is garbage collected stops receiving
         * events without calling unsubscribe.
         */
        public WeakReference<BucketChangeObserver> observer;

        public BucketAndObserver(String bucket, BucketChangeObserver observer) {
            this.bucket = new WeakReference<>(bucket);
            this.observer = new WeakReference<>(observer);
        }
    }

    /**
     * Returns a new map on each call, with each value encoded under ALLOW_ALL; an empty input
     * gives an empty map.
     */
    public final Map<String, Value> toValueMap(Map<String, Object> data) {
        Map<String, Value> stringValueMap = new HashMap<>();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            Value value = UserDataConverter.encodeValue(entry.getKey(), entry.getValue(), UserDataConverter.ALLOW_ALL);
            // null values are left out of the map
            if (value != null) {
                stringValueMap.put(entry.getKey(), value);
            }
        }
        return stringValueMap;
    }
}
