/*
 * Dispatches lifecycle events to an EverestDBRecyclerAdapter: ON_START calls startListening,
 * ON_STOP calls stopListening, and ON_DESTROY calls cleanup with the owner. Calls made for the
 * any-event pass are ignored, and other events do nothing.
 */
package com.norvofen.everestdb.ui;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class EverestDBRecyclerAdapter_LifecycleAdapter implements GeneratedAdapter {
    public final EverestDBRecyclerAdapter adapter;

    public EverestDBRecyclerAdapter_LifecycleAdapter(EverestDBRecyclerAdapter everestDBRecyclerAdapter) {
        this.adapter = everestDBRecyclerAdapter;
    }

    @Override 
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                // With a logger, each call runs only if approveCall accepts that method name; with
                // no logger, every matching event calls through.
                if (!hasLogger || methodCallsLogger.approveCall("startListening", 1)) {
                    this.adapter.startListening();
                }
            } else if (event == Lifecycle.Event.ON_STOP) {
                if (!hasLogger || methodCallsLogger.approveCall("stopListening", 1)) {
                    this.adapter.stopListening();
                }
            } else if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || methodCallsLogger.approveCall("cleanup", 2))) {
                this.adapter.cleanup(lifecycleOwner);
            }
        }
    }
}
