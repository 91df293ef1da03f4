package com.norvofen.everestdb;

/**
 * Marks an object that holds a listener registered with EverestDB.
 */
public interface ListenerRegistration {
}
