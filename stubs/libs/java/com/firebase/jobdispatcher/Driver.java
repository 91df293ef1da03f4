// Stand-in for com.firebase.jobdispatcher.Driver of Firebase JobDispatcher
// (com.firebase:firebase-jobdispatcher), which no registry serves.
package com.firebase.jobdispatcher;

/** What runs the jobs a FirebaseJobDispatcher schedules. */
public interface Driver {
    int schedule(Job job);

    int cancel(String tag);

    int cancelAll();

    boolean isAvailable();
}
