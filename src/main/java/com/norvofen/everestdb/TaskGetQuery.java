package com.norvofen.everestdb;

/**
 * Holds what a query lookup needs. The local store is tried first, and the server is used only
 * when the local store has nothing.
 */
public class TaskGetQuery {
    public final Query query;
    public final AppExecutors executors;
    public final String path;

    public final EverestDBService service;
    public final LocalEverestDatabaseService localService;

    public TaskGetQuery(AppExecutors executors, Query query, String path, EverestDBService service, LocalEverestDatabaseService localService) {
        this.executors = executors;
        this.query = query;
        this.path = path;
        this.service = service;
        this.localService = localService;
    }

    /**
     * Marks an empty local result, so the failure path can fall back to a server fetch instead of
     * reporting an error.
     */
    static class LocalCacheNotFoundException extends Exception {

        public LocalCacheNotFoundException() {
        }
    }

}
