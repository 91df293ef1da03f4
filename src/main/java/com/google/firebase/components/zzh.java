/*
 * Event bus that stores, per exact event type, each handler with its own executor. It dispatches
 * an event by submitting one zzi task per handler to that handler's executor. Until a() runs,
 * published events are only queued. a() detaches the queue under the lock and republishes its
 * contents, and from then on publish dispatches directly.
 */
package com.google.firebase.components;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class zzh implements Publisher, Subscriber {
    /**
     * The inner maps are concurrent because publish iterates their live entry views outside the
     * lock while subscribe may be adding handlers.
     */
    public final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> a = new HashMap();
    public final Executor c;
    // Events published before the queue is drained; null once drained
    public Queue<Event<?>> b = new ArrayDeque();

    public zzh(Executor executor) {
        this.c = executor;
    }

    public void publish(Event<?> event) {
        Preconditions.checkNotNull(event);
        synchronized (this) {
            // Checking and enqueuing under the same lock that a() uses means each event is either
            // in the queue a() takes or dispatched directly, never dropped.
            if (this.b != null) {
                this.b.add(event);
                return;
            }
        }
        // Runs outside the lock over a live view, so a handler subscribed during this loop may or
        // may not receive the event.
        for (Map.Entry<EventHandler<Object>, Executor> entry : b(event)) {
            entry.getValue().execute(new zzi(entry, event));
        }
    }

    public final synchronized Set<Map.Entry<EventHandler<Object>, Executor>> b(Event<?> event) {
        Map<EventHandler<Object>, Executor> map;
        map = this.a.get(event.a);
        // Lookup uses the event's exact type in event.a, so handlers registered for a supertype
        // are not matched.
        return map == null ? Collections.emptySet() : map.entrySet();
    }

    public synchronized <T> void subscribe(Class<T> cls, Executor executor, EventHandler<? super T> eventHandler) {
        Preconditions.checkNotNull((Object) cls);
        Preconditions.checkNotNull((Object) eventHandler);
        Preconditions.checkNotNull((Object) executor);
        if (!this.a.containsKey(cls)) {
            this.a.put(cls, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) this.a.get(cls)).put(eventHandler, executor);
    }

    // Publishes the queued events; later events are dispatched directly
    public final void a() {
        Queue queue = null;
        synchronized (this) {
            if (this.b != null) {
                Queue queue2 = this.b;
                // Nulling the field under the lock makes the republish below and all later publish
                // calls dispatch directly. A second call to a() finds null and does nothing.
                this.b = null;
                queue = queue2;
            }
        }
        if (queue != null) {
            Iterator it = queue.iterator();
            while (it.hasNext()) {
                publish((Event) it.next());
            }
        }
    }
}
