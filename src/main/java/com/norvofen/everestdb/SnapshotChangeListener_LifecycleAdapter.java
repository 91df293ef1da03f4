/*
 * Sends lifecycle events to the SnapshotChangeListener's start, stop and destroy methods under the
 * androidx GeneratedAdapter contract, ignoring all other events.
 */
package com.norvofen.everestdb;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SnapshotChangeListener_LifecycleAdapter implements GeneratedAdapter {
    public final SnapshotChangeListener listener;

    public SnapshotChangeListener_LifecycleAdapter(SnapshotChangeListener receiver) {
        this.listener = receiver;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // None of the listener's methods handle ON_ANY, so such calls return at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger, each method runs only if approveCall allows it. Without a logger, the
            // matching method runs directly.
            if (!hasLogger || logger.approveCall("start", 1)) {
                this.listener.start();
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("stop", 1)) {
                this.listener.stop();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("destroy", 1)) {
                this.listener.destroy();
            }
        }
    }
}
