package com.tormetra.data.executor;

import dagger.internal.Factory;

/**
 * Single enum instance serves as the factory; each get() builds a new JobExecutor.
 */
public enum JobExecutor_Factory implements Factory<JobExecutor> {
    INSTANCE;

    @Override
    public JobExecutor get() {
        return new JobExecutor();
    }

}
