/*
 * Marks that a swap has been asked for by setting the fragment's swapRequested flag, without
 * changing any other state.
 */
package com.tormetra.priravo.ui.fragment.forex;

public class ForexSwapRequestRunnable implements java.lang.Runnable {
    public final ForexConverterFragment fragment;

    public ForexSwapRequestRunnable(ForexConverterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.swapRequested = true;
    }
}
