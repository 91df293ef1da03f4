// Stand-in for com.firebase.jobdispatcher.JobTrigger of Firebase JobDispatcher
// (com.firebase:firebase-jobdispatcher), which no registry serves.
package com.firebase.jobdispatcher;

/** When a job runs: now, or within a window of seconds after it is scheduled. */
public class JobTrigger {
    private final int windowStart;
    private final int windowEnd;

    JobTrigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    public int getWindowStart() {
        return windowStart;
    }

    public int getWindowEnd() {
        return windowEnd;
    }

    public static final class ExecutionWindowTrigger extends JobTrigger {
        ExecutionWindowTrigger(int windowStart, int windowEnd) {
            super(windowStart, windowEnd);
        }
    }

    public static final class ImmediateTrigger extends JobTrigger {
        ImmediateTrigger() {
            super(0, 0);
        }
    }
}
