// Stand-in for com.firebase.jobdispatcher.Job of Firebase JobDispatcher
// (com.firebase:firebase-jobdispatcher), which no registry serves.
package com.firebase.jobdispatcher;

import android.os.Bundle;

/** A job for a JobService, identified by its tag. */
public final class Job implements JobParameters {
    private final String service;
    private final String tag;
    private final boolean recurring;
    private final boolean replaceCurrent;
    private final JobTrigger trigger;
    private final Bundle extras;
    private final int[] constraints;

    private Job(Builder builder) {
        this.service = builder.service;
        this.tag = builder.tag;
        this.recurring = builder.recurring;
        this.replaceCurrent = builder.replaceCurrent;
        this.trigger = builder.trigger;
        this.extras = builder.extras;
        this.constraints = builder.constraints;
    }

    @Override
    public String getService() {
        return service;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public boolean isRecurring() {
        return recurring;
    }

    public boolean shouldReplaceCurrent() {
        return replaceCurrent;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    @Override
    public JobTrigger getTrigger() {
        return trigger;
    }

    /** The Constraint values that must hold before the job runs. */
    public int[] getConstraints() {
        return constraints;
    }

    @Override
    public String toString() {
        return "Job{tag=" + tag + ", service=" + service + ", recurring=" + recurring + "}";
    }

    public static final class Builder {
        private String service;
        private String tag;
        private boolean recurring;
        private boolean replaceCurrent;
        private JobTrigger trigger = Trigger.NOW;
        private Bundle extras;
        private int[] constraints = new int[0];

        public Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service.getName();
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setConstraints(int... constraints) {
            this.constraints = constraints;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        /**
         * This stub checks the job itself and throws IllegalArgumentException when a check fails.
         * In the library, build() validates through the dispatcher's ValidationEnforcer, and a
         * failed check throws that class's ValidationException instead.
         */
        public Job build() {
            if (service == null) {
                throw new IllegalArgumentException("A job needs a service: call setService(Class)");
            }
            if (tag == null || tag.isEmpty() || tag.length() > 100) {
                throw new IllegalArgumentException("A job needs a tag of 1 to 100 characters: call setTag(String)");
            }
            if (recurring && trigger instanceof JobTrigger.ImmediateTrigger) {
                throw new IllegalArgumentException("A recurring job needs an execution window trigger");
            }
            return new Job(this);
        }
    }
}
