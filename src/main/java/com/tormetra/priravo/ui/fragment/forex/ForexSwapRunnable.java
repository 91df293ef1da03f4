/*
 * Performs the swap: clears swapRequested, flips which row takes input, restarts the input buffer
 * from that row's field and recomputes the other row.
 */
package com.tormetra.priravo.ui.fragment.forex;

public class ForexSwapRunnable implements java.lang.Runnable {
    public final ForexConverterFragment fragment;

    public ForexSwapRunnable(ForexConverterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.swapRequested = false;
        fragment.swapped = !fragment.swapped;
        ForexConverterFragment.syncInputFromPrice(fragment);
        fragment.updateConversion();
    }
}
