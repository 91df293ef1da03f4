package com.norvofen.everestdb;

/**
 * Callers in this package cast it to EverestDbServiceImpl to use it.
 */
public interface EverestDBService {
}
