/*
 * Base for a query on one bucket: subclasses implement fetch to produce a QuerySnapshot task, and
 * subscribe hands the query to the shared EverestDB instance's sync.
 */
package com.norvofen.everestdb;

import com.google.android.gms.tasks.Task;

public abstract class Query {
    public final String bucket;
    public int limit = -1;
    public QueryOptions options = QueryOptions.DEFAULT;
    public String cursor;

    public Query(String bucket) {
        this.bucket = bucket;
    }

    public abstract Task<QuerySnapshot> fetch();

    public String getCursor() {
        return cursor;
    }

    public Task<Void> subscribe(){
        return EverestDB.getInstance().sync(this);
    }
}
