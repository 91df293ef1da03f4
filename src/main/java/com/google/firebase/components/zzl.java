/*
 * Restricts a component to the types it declared as dependencies. get serves only types in set a
 * and getProvider only those in set b; any other request throws IllegalArgumentException.
 * Dependencies are split between the two sets by their c value. Publisher is added to set a
 * whenever the component's e set is non-empty.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class zzl extends com.google.firebase.components.zza {
    public final Set<Class<?>> a;
    public final Set<Class<?>> b;
    public final ComponentContainer d;
    public final Set<Class<?>> c;

    @Override
    public final <T> Provider<T> getProvider(Class<T> cls) {
        if (this.b.contains(cls)) {
            return this.d.getProvider(cls);
        }
        throw new IllegalArgumentException(String.format("Requesting Provider<%s> is not allowed.", new Object[]{cls}));
    }

    @Override
    public final <T> T get(Class<T> cls) {
        if (this.a.contains(cls)) {
            Object obj = this.d.get(cls);
            // A Publisher request returns the nested zza wrapping the container's publisher, built
            // with the component's e set. Every other type returns the container's object as is.
            return !cls.equals(Publisher.class) ? (T) obj : (T) new zza(this.c, (Publisher) obj);
        } else {
            throw new IllegalArgumentException(String.format("Requesting %s is not allowed.", new Object[]{cls}));
        }
    }

    public zzl(Component<?> component, ComponentContainer componentContainer) {
        Set hashSet = new HashSet();
        Set hashSet2 = new HashSet();
        for (Dependency dependency : component.b) {
            // A c value of 0 puts the dependency in the get set; any other value puts it in the
            // provider set.
            boolean z = dependency.c == 0;
            if (z) {
                hashSet.add(dependency.a);
            } else {
                hashSet2.add(dependency.a);
            }
        }
        if (!component.e.isEmpty()) {
            hashSet.add(Publisher.class);
        }
        this.a = Collections.unmodifiableSet(hashSet);
        this.b = Collections.unmodifiableSet(hashSet2);
        this.c = component.e;
        this.d = componentContainer;
    }

    static final class zza implements Publisher {
        private final Publisher b;

        public zza(Set<Class<?>> set, Publisher publisher) {
            this.b = publisher;
        }

        @Override
        public void publish(Event<?> event) {
            this.b.publish(event);
        }
    }
}
