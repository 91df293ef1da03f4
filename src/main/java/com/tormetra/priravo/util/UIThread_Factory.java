package com.tormetra.priravo.util;

import dagger.internal.Factory;

/**
 * Single enum instance serves as the factory; each get() builds a new UIThread, nothing is shared.
 */
public enum UIThread_Factory implements Factory<UIThread> {
    INSTANCE;

    @Override
    public UIThread get() {
        return new UIThread();
    }

}
