package com.tormetra.data.entity.mapper;

import dagger.internal.Factory;

/**
 * Single enum instance serves as the factory; each get() builds a new DataMapper.
 */
public enum DataMapper_Factory implements Factory<DataMapper> {
    INSTANCE;

    @Override
    public DataMapper get() {
        return new DataMapper();
    }

}
