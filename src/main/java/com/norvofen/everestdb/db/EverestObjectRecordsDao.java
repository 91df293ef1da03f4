package com.norvofen.everestdb.db;

/**
 * Declares no methods, so it offers no queries by itself.
 */
public interface EverestObjectRecordsDao {
}
