package com.tormetra.data.repository.datasource;

/**
 * Interface that represents a data store from where data is retrieved.
 */
public interface IDataStore {
}
