// Stand-in for com.orhanobut.hawk.Hawk of Hawk 1.x (com.orhanobut:hawk), which no registry serves.
// A key-value store: values of any Gson-serializable type, kept (encrypted) in the storage that
// Hawk.init(context)...build() set up, SQLite by default.
package com.orhanobut.hawk;

import android.content.Context;

import rx.Observable;
import rx.Subscriber;

public final class Hawk {

    private static volatile HawkStore store;

    private Hawk() {
    }

    /** Starts the setup; nothing can be stored until build() has been called on the result. */
    public static HawkBuilder init(Context context) {
        return new HawkBuilder(context);
    }

    static void onBuilt(HawkStore built) {
        store = built;
    }

    public static boolean isBuilt() {
        return store != null;
    }

    private static HawkStore store() {
        HawkStore current = store;
        if (current == null) {
            throw new IllegalStateException("Hawk is not built. Please call build() and wait the initialisation finishes.");
        }
        return current;
    }

    /** Stores the value under the key; a null value removes the key. */
    public static <T> boolean put(String key, T value) {
        return store().put(key, value);
    }

    /** The value stored under the key, or null. */
    public static <T> T get(String key) {
        return store().get(key);
    }

    /** The value stored under the key, or defaultValue when there is none. */
    public static <T> T get(String key, T defaultValue) {
        T value = store().get(key);
        return value == null ? defaultValue : value;
    }

    /** Emits the stored value (null when there is none) once a subscriber arrives, then completes. */
    public static <T> Observable<T> getObservable(final String key) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    T value = Hawk.<T>get(key);
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(value);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }
                }
            }
        });
    }

    public static <T> Observable<T> getObservable(final String key, final T defaultValue) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    T value = Hawk.get(key, defaultValue);
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(value);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }
                }
            }
        });
    }

    public static boolean remove(String key) {
        return store().remove(key);
    }

    public static boolean contains(String key) {
        return store().contains(key);
    }

    public static long count() {
        return store().count();
    }

    /** Removes every stored value. */
    public static boolean clear() {
        return store().clear();
    }
}
