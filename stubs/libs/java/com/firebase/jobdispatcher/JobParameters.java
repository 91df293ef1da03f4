// Stand-in for com.firebase.jobdispatcher.JobParameters of Firebase JobDispatcher
// (com.firebase:firebase-jobdispatcher), which no registry serves.
package com.firebase.jobdispatcher;

import android.os.Bundle;

/** What a JobService gets for one run: the job's tag, service, extras and whether it recurs. */
public interface JobParameters {
    String getService();

    String getTag();

    boolean isRecurring();

    Bundle getExtras();

    JobTrigger getTrigger();
}
