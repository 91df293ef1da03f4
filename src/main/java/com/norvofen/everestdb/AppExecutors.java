/*
 * Builds three executors: a single-thread pool for disk work, a fixed pool of THREAD_COUNT threads
 * for network calls, and one that posts tasks to the main looper.
 */
package com.norvofen.everestdb;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Global executor pools for the whole application.
 */
public class AppExecutors {
    public final Executor diskIO;
    public final Executor networkIO;
    public final Executor mainThread;
    public static final int THREAD_COUNT = 3;

    public AppExecutors() {
        // One thread runs disk tasks one at a time, in the order they were submitted.
        ExecutorService diskIO = Executors.newSingleThreadExecutor();
        ExecutorService networkIO = Executors.newFixedThreadPool(THREAD_COUNT);
        MainThreadExecutor mainThread = new MainThreadExecutor();
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        public Handler handler = new Handler(Looper.getMainLooper());

        public MainThreadExecutor() {}

        @Override
        public void execute(Runnable command) {
            // The task is queued on the main thread's message queue and runs later, not inline.
            handler.post(command);
        }
    }
}
