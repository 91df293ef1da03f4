/*
 * Runs background work on one thread pool created with each JobExecutor: execute rejects null and
 * hands every other task to the pool, which makes its threads through JobThreadFactory.
 */
package com.tormetra.data.executor;

import com.tormetra.executor.ThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs the use cases' work on a small pool of background threads.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

    public static final int INITIAL_POOL_SIZE = 3;
    public static final int MAX_POOL_SIZE = 5;
    /**
     * Idle threads above the core size end after this many seconds.
     */
    public static final int KEEP_ALIVE_TIME = 10;

    public final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    public JobExecutor() {
        // The queue has no bound, so tasks that find every running thread busy wait there in
        // arrival order instead of being refused.
        this.threadPoolExecutor = new ThreadPoolExecutor(INITIAL_POOL_SIZE, MAX_POOL_SIZE,
                KEEP_ALIVE_TIME, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                new JobThreadFactory());
    }

    @Override
    public void execute(Runnable runnable) {
        if (runnable == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        }
        this.threadPoolExecutor.execute(runnable);
    }

    public static class JobThreadFactory implements ThreadFactory {
        public int counter = 0;

        @Override
        public Thread newThread(Runnable runnable) {
            // Each new pool thread gets the next number, so the first is named android_0 and the
            // second android_1.
            return new Thread(runnable, "android_" + counter++);
        }
    }
}
