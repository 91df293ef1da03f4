// Stand-in for com.firebase.jobdispatcher.Constraint of Firebase JobDispatcher
// (com.firebase:firebase-jobdispatcher), which no registry serves.
package com.firebase.jobdispatcher;

/** What must hold before a job runs. */
public final class Constraint {
    /** A network connection of any kind. */
    public static final int ON_ANY_NETWORK = 2;

    private Constraint() {
    }
}
