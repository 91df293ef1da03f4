// Stand-in for com.firebase.jobdispatcher.Trigger of Firebase JobDispatcher
// (com.firebase:firebase-jobdispatcher), which no registry serves.
package com.firebase.jobdispatcher;

public final class Trigger {
    /** Run as soon as possible. */
    public static final JobTrigger.ImmediateTrigger NOW = new JobTrigger.ImmediateTrigger();

    /** Run between windowStart and windowEnd seconds from now. */
    public static JobTrigger.ExecutionWindowTrigger executionWindow(int windowStart, int windowEnd) {
        if (windowStart < 0 || windowEnd < windowStart) {
            throw new IllegalArgumentException("Window start must be >= 0 and window end >= window start");
        }
        return new JobTrigger.ExecutionWindowTrigger(windowStart, windowEnd);
    }

    private Trigger() {
    }
}
