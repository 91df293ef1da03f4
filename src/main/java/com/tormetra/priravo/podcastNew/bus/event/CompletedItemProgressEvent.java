/*
 * Carries a set of completed item keys as an event payload. The set is held by reference and can
 * be read or replaced through its accessors.
 */
package com.tormetra.priravo.podcastNew.bus.event;

import java.util.Set;

public class CompletedItemProgressEvent {
    public Set<String> completedItemKeys;

    public CompletedItemProgressEvent(Set<String> completedItemKeys) {
        this.completedItemKeys = completedItemKeys;
    }

    public Set<String> getCompletedItemKeys() {
        return completedItemKeys;
    }

    public void setCompletedItemKeys(Set<String> completedItemKeys) {
        this.completedItemKeys = completedItemKeys;
    }
}
