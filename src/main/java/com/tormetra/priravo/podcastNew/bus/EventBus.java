package com.tormetra.priravo.podcastNew.bus;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * a way of passing global event between activities and fragment.
 * Two types of bus main and async, main for any action which needs to monitored only when those are visible
 * async can be used to broadcast even globally.
 *
 * */
public class EventBus {

    public static Bus mainBus;

    public static Bus asyncBus;

    /**
     * Created on first call and reused afterwards. ThreadEnforcer.MAIN makes Otto reject register
     * and post calls made off the main thread.
     */
    public static Bus getMainBus() {
        if (mainBus == null) {
            mainBus = new Bus(ThreadEnforcer.MAIN, "default");
        }
        return mainBus;
    }


    /**
     * ThreadEnforcer.ANY lets any thread register and post. Both buses use the identifier
     * "default".
     */
    public static synchronized Bus getAsyncBus() {
        if (asyncBus == null) {
            asyncBus = new Bus(ThreadEnforcer.ANY, "default");
        }
        return asyncBus;
    }

}
