// Stand-in for com.orhanobut.hawk.Storage of Hawk 1.x (com.orhanobut:hawk), which no registry serves.
package com.orhanobut.hawk;

/** Where Hawk keeps its (encoded) values, one string per key. */
public interface Storage {
    boolean put(String key, String value);

    String get(String key);

    boolean remove(String key);

    boolean clear();

    long count();

    boolean contains(String key);
}
