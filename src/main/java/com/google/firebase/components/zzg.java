package com.google.firebase.components;

import java.util.HashSet;
import java.util.Set;

/**
 * Graph node wrapping one component, used only for ordering and cycle detection.
 */
public final class zzg {
    // Nodes this component depends on
    public final Set<zzg> b = new HashSet();
    public final Component<?> a;
    // Nodes that depend on this component
    public final Set<zzg> c = new HashSet();

    public zzg(Component<?> component2) {
        this.a = component2;
    }
}
