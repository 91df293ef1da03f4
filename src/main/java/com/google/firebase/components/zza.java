/*
 * Gives containers a default get that asks getProvider for the type and returns null when no
 * provider is registered.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public abstract class zza implements ComponentContainer {
    @Override
    public <T> T get(Class<T> anInterface) {
        Provider<T> provider = getProvider(anInterface);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }
}
