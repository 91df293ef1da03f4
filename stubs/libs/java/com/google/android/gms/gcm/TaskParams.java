// Stand-in for com.google.android.gms.gcm.TaskParams of Google Play services GCM network manager
// (play-services-gcm), which no registry serves in a usable version.
package com.google.android.gms.gcm;

import android.os.Bundle;

/** What a task run gets: the task's tag and its extras. */
public class TaskParams {
    private final String tag;
    private final Bundle extras;

    public TaskParams(String tag) {
        this(tag, null);
    }

    public TaskParams(String tag, Bundle extras) {
        this.tag = tag;
        this.extras = extras;
    }

    public String getTag() {
        return tag;
    }

    public Bundle getExtras() {
        return extras;
    }
}
