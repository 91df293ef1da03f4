package com.tormetra.executor;

import rx.Scheduler;

/**
 * Handed to every use case next to the executor: the thread the results are delivered on.
 */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
