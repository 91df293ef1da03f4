/*
 * Supplies the Android main-thread scheduler as the PostExecutionThread, with one shared instance
 * per injecting component.
 */
package com.tormetra.priravo.util;

import com.tormetra.executor.PostExecutionThread;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

@Singleton
public class UIThread implements PostExecutionThread {

    @Inject
    public UIThread() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
