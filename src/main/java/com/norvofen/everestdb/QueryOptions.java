package com.norvofen.everestdb;

public class QueryOptions {

    /**
     * Shared mutable instance, so changing its field affects every query still using the default.
     */
    public static QueryOptions DEFAULT = new QueryOptions();
    public boolean includeMetadata = false;
    /**
     * Answer from the local database only, never from the server.
     */
    public boolean localOnly = false;
}
