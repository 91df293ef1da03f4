package com.norvofen.everestdb;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

/**
 * Failure handler for the local lookup. Only an empty local cache triggers the server fallback.
 */
public class TaskGetQuery$1 implements OnFailureListener {
    public final TaskGetQuery taskGetQuery;
    public final TaskCompletionSource completionSource;

    public TaskGetQuery$1(TaskGetQuery taskGetQuery, TaskCompletionSource completionSource) {
        this.taskGetQuery = taskGetQuery;
        this.completionSource = completionSource;
    }

    @Override
    public void onFailure(Exception e) {
        // Any other failure is passed on unchanged, and no server fetch is attempted.
        if (!(e instanceof TaskGetQuery.LocalCacheNotFoundException)) {
            this.completionSource.a.a(e);
            return;
        }
        // nothing cached locally, load the bucket from the server instead
        Callable<QuerySnapshot> task = new TaskFetchBucket(this.taskGetQuery.query, this.taskGetQuery.path, this.taskGetQuery.service);
        // The fetch runs on whichever thread delivers this failure. Its own errors take the same
        // failure route as the original one.
        try {
            QuerySnapshot querySnapshot = (QuerySnapshot) task.call();
            completionSource.a.a(querySnapshot);
        }catch (Exception e1) {
            this.completionSource.a.a(e1);
        }
    }
}
