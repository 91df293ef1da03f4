/*
 * Builds and holds the process-wide parts of the client: the auth session singleton, a Room
 * database file "everestdb.db", the change tracker, the service that uses both, and the
 * authentication client. Collections are addressed by path strings, with "users/~/" rewritten to
 * the signed-in user's id. sync runs a SyncTask for a collection on the network executor, and
 * bucketChangeObserver re-syncs any path reported as changed.
 */
package com.norvofen.everestdb;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.Room;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norvofen.everestdb.db.EverestObjectsLocalDb;

public class EverestDB {
    public static EverestDB instance;
    public EverestObjectsLocalDb localDb;
    public EverestDbServiceImpl service;
    public AppExecutors executors;

    public AuthenticationClient authClient;
    public DocumentChangeTracker changeTracker;
    /**
     * The same service and executors under the names the app's setup reads; initClient gives the
     * service its gRPC channel.
     */
    public EverestDbServiceImpl everestClient;
    public AppExecutors appExecutors;

    @NonNull
    public static EverestDB getInstance() {
        if (instance == null) {
            throw new RuntimeException("Everest Backend not initialized. Call EverestDB.init(Context) first");
        }
        return instance;
    }

    public EverestDB(final Application app, final EverestDBConfig config, boolean offlineFirst) {
        //init backendAuth
        if (EverestBackendAuth.instance == null) {
            EverestBackendAuth.instance = new EverestBackendAuth(app);
        }
        AuthMethod authMethod = offlineFirst ? AuthMethod.FIREBASE : AuthMethod.NO_AUTH;
        //Build Local database
        if (app != null) {
            localDb = Room.databaseBuilder(app, EverestObjectsLocalDb.class, "everestdb.db").build();
        }
        //init change tracker and service

        executors = new AppExecutors();
        changeTracker = new DocumentChangeTracker(executors);
        service = new EverestDbServiceImpl(executors, config,localDb, changeTracker);
        everestClient = service;
        appExecutors = executors;

        authClient = new AuthenticationClient(config);
    }

    public CollectionReference collection(String bucket) {
        // Only the first "users/~/" is replaced, and with no signed-in user the tilde stays; for
        // example "users/~/notes" with uid "abc" becomes "users/abc/notes".
        if (bucket.contains("~")) {
            EverestUser user = getCurrentUser();
            if (user != null) {
                bucket = bucket.replaceFirst("users\\/~\\/", "users/" + user.getUid() + "/");
            }
        }
        return new CollectionReference(bucket);
    }

    public Task<Void> sync(Query query) {
        String path = ((CollectionReference) query).getPath();
        EverestDbServiceImpl.SyncTask syncTask = service.new SyncTask(path);
        // The query must be a CollectionReference, or the cast throws before any task is created.
        return Tasks.call(service.getExecutors().networkIO, syncTask);
    }

    /**
     * Stops listening for server changes of the query's collection.
     */
    public void unsync(Query query) {
        String path = ((CollectionReference) query).getPath();
        service.unsubscribe(path, bucketChangeObserver);
    }

    //Change Observer
    public BucketChangeObserver bucketChangeObserver = new BucketChangeObserver() {
        @Override
        public void onChange(String path) {
            Log.d("EverestDB","Bucket Changed:"+path);
            // The path goes back through collection, so a tilde path is resolved again before
            // syncing; the returned task is not awaited.
            sync(collection(path));
        }
    };

    public EverestUser getCurrentUser() {
        return EverestBackendAuth.getInstance().getCurrentUser();
    }

    public ConflictResolver getConflictResolver(String collectionPath) {
        return null;
    }
}
