// Stand-in for com.google.android.gms.gcm.GcmTaskService of Google Play services GCM network
// manager (play-services-gcm), which no registry serves in a usable version. GcmNetworkManager
// starts the service with ACTION_TASK_READY and the task's tag; the service runs onRunTask on a
// worker thread and stops itself when no task is left running.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class GcmTaskService extends Service {
    public static final String SERVICE_ACTION_EXECUTE_TASK = "com.google.android.gms.gcm.ACTION_TASK_READY";
    public static final String SERVICE_ACTION_INITIALIZE = "com.google.android.gms.gcm.SERVICE_ACTION_INITIALIZE";
    public static final String SERVICE_PERMISSION = "com.google.android.gms.permission.BIND_NETWORK_TASK_SERVICE";

    static final String EXTRA_TAG = "tag";
    static final String EXTRA_EXTRAS = "extras";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Object lock = new Object();
    private int running;
    private int lastStartId;

    /** Runs one task; returns GcmNetworkManager.RESULT_SUCCESS, RESULT_RESCHEDULE or RESULT_FAILURE. */
    public abstract int onRunTask(TaskParams params);

    /** Called after the app was updated or its tasks were dropped, so it can schedule them again. */
    public void onInitializeTasks() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (lock) {
            lastStartId = startId;
        }
        String action = intent == null ? null : intent.getAction();
        if (SERVICE_ACTION_INITIALIZE.equals(action)) {
            onInitializeTasks();
            stopWhenIdle();
        } else if (SERVICE_ACTION_EXECUTE_TASK.equals(action)) {
            final String tag = intent.getStringExtra(EXTRA_TAG);
            final Bundle extras = intent.getBundleExtra(EXTRA_EXTRAS);
            synchronized (lock) {
                running++;
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    int result;
                    try {
                        result = onRunTask(new TaskParams(tag, extras));
                    } catch (RuntimeException e) {
                        Log.e("GcmTaskService", "Task " + tag + " failed", e);
                        result = GcmNetworkManager.RESULT_FAILURE;
                    }
                    GcmNetworkManager.onTaskFinished(GcmTaskService.this, tag, getClass().getName(), result);
                    synchronized (lock) {
                        running--;
                    }
                    stopWhenIdle();
                }
            });
        } else {
            stopWhenIdle();
        }
        return START_NOT_STICKY;
    }

    private void stopWhenIdle() {
        int startId;
        synchronized (lock) {
            if (running > 0) {
                return;
            }
            startId = lastStartId;
        }
        stopSelf(startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
