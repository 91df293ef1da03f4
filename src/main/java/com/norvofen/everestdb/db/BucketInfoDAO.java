package com.norvofen.everestdb.db;

/**
 * Declares no methods; the implementation adds insert and find itself.
 */
public interface BucketInfoDAO {
}
