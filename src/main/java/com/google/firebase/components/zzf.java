/*
 * Builds a component container from three sources, in order: the event bus itself, each
 * registrar's components, and the extra components passed in. Each provided type is mapped to a
 * node, and nodes are linked through dependencies whose a() is true. The nodes are then sorted
 * topologically. Construction stops with an exception on a type provided twice, a dependency
 * cycle, or a missing required dependency. Afterwards field b maps every provided type to its
 * component's zzj, which getProvider hands out.
 */
package com.google.firebase.components;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;
import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class zzf extends zza {
    public final zzh c;
    public final List<Component<?>> a;
    public final Map<Class<?>, zzj<?>> b = new HashMap<>();

    public zzf(Executor executor, Iterable<ComponentRegistrar> iterable, Component<?>... componentArr) {
        Executor executor2 = executor;
        Iterable<ComponentRegistrar> iterable2 = iterable;
        this.c = new zzh(executor2);
        List<Component<?>> arrayList = new ArrayList<>();
        // The bus goes in first, so components can depend on zzh, Subscriber or Publisher like any
        // other type.
        arrayList.add(Component.of(this.c, zzh.class, Subscriber.class, Publisher.class));
        for (ComponentRegistrar components : iterable2) {
            arrayList.addAll(components.getComponents());
        }
        Collections.addAll(arrayList, componentArr);
        Map<Class<?>, zzg> hashMap = new HashMap<>(arrayList.size());
        for (Component<?> component : arrayList) {
            zzg componentNode = new zzg(component);
            for (Class<?> class_ : component.a) {
                // A non-null previous value means the type was already claimed, even when one
                // component lists the same type twice.
                Object put = hashMap.put(class_, componentNode);
                if (put != null) {
                    throw new IllegalArgumentException(String.format("Multiple components provide %s.", new Object[]{class_}));
                }
            }
        }
        for (zzg componentNode2 : hashMap.values()) {
            for (Dependency dependency : componentNode2.a.b) {
                // Only dependencies for which a() is true become edges. A target that no component
                // provides is skipped here and may be rejected by the later check on b.
                if (dependency.a()) {
                    zzg componentNode3 = (zzg) hashMap.get(dependency.a);
                    if (componentNode3 != null) {
                        componentNode2.b.add(componentNode3);
                        componentNode3.c.add(componentNode2);
                    }
                }
            }
        }
        Set<zzg> hashSet = new HashSet<>(hashMap.values());
        Set<zzg> hashSet2 = new HashSet<>();
        // Seeds the sort with nodes that no other node depends on.
        for (zzg componentNode22 : hashSet) {
            if (componentNode22.c.isEmpty()) {
                hashSet2.add(componentNode22);
            }
        }
        // Order components so that each one comes after everything it depends on
        List<Component<?>> arrayList2 = new ArrayList<>();
        // Each pass takes one ready node and removes it from the dependent sets of its
        // dependencies. Any dependency left with no dependents becomes ready. Example: if A
        // depends on B, A is emitted first, then B, and the reversal below yields B, A.
        while (!hashSet2.isEmpty()) {
            zzg next = hashSet2.iterator().next();
            hashSet2.remove(next);
            arrayList2.add(next.a);
            for (zzg componentNode4 : next.b) {
                componentNode4.c.remove(next);
                if (componentNode4.c.isEmpty()) {
                    hashSet2.add(componentNode4);
                }
            }
        }
        // Fewer emitted components than collected means some nodes never lost all their
        // dependents, which happens only when they sit on or behind a cycle.
        if (arrayList2.size() == arrayList.size()) {
            Collections.reverse(arrayList2);
            this.a = Collections.unmodifiableList(arrayList2);
            for (Component<?> component2 : this.a) {
                // One zzj instance is shared by every type the component provides, so all of those
                // types go through the same provider object.
                zzj lazyProvider = new zzj<>(component2.d, new zzl(component2, this));
                for (Class<?> put2 : component2.a) {
                    this.b.put(put2, lazyProvider);
                }
            }
            for (Component<?> component22 : this.a) {
                for (Dependency dependency2 : component22.b) {
                    // Only dependencies with b equal to 1 must be present; any other missing
                    // dependency is allowed, and getProvider then returns null for it.
                    if ((dependency2.b == 1) && !this.b.containsKey(dependency2.a)) {
                        throw new MissingDependencyException(String.format("Unsatisfied dependency for component %s: %s", new Object[]{component22, dependency2.a}));
                    }
                }
            }
            return;
        }
        arrayList2 = new ArrayList<>();
        for (zzg componentNode222 : hashSet) {
            // Nodes still having both dependents and dependencies are reported as the cycle. Nodes
            // left with only one side are excluded.
            if (!(componentNode222.c.isEmpty() || componentNode222.b.isEmpty())) {
                arrayList2.add(componentNode222.a);
            }
        }
        throw new DependencyCycleException(arrayList2);
    }

    @Override
    public final <T> Provider<T> getProvider(Class<T> cls) {
        // A null type is rejected, while an unregistered type simply yields null.
        Preconditions.checkNotNull((Object) cls, "Null interface requested.");
        return (Provider<T>) this.b.get(cls);
    }
}
