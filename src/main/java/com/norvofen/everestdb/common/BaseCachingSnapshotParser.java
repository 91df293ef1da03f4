/*
 * Memoizes snapshot parsing. parse computes the subclass-defined key, looks it up in the LRU
 * cache, and calls the wrapped parser only on a miss, storing the result under that key.
 */
package com.norvofen.everestdb.common;

import android.util.LruCache;

public abstract class BaseCachingSnapshotParser<S, T> implements BaseSnapshotParser<S, T> {

    public BaseSnapshotParser<S, T> parser;
    public LruCache<String, T> cache;

    public abstract String key(S snapshot);

    @Override
    public T parse(S snapshot) {
        final String key = key(snapshot);
        T data = cache.get(key);
        if (data == null) {
            data = parser.parse(snapshot);
            cache.put(key, data);
        }
        return data;
    }

    public void clear(){
        cache.evictAll();
    }
}
