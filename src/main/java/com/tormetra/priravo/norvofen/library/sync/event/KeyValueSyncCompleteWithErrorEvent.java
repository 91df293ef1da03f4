/*
 * Reports a key/value sync that ended in failure, carrying the affected keys, whether a user
 * started it, and a numeric code with a message.
 */
package com.tormetra.priravo.norvofen.library.sync.event;

import java.util.Set;

public class KeyValueSyncCompleteWithErrorEvent {
    public final Set<String> keys;
    public final boolean isUserInitiated;
    /**
     * Its meaning is defined by whoever posts the event.
     */
    public final int errorCode;
    public final String errorMessage;

    public KeyValueSyncCompleteWithErrorEvent(Set<String> keys, boolean isUserInitiated, int errorCode, String errorMessage) {
        this.keys = keys;
        this.isUserInitiated = isUserInitiated;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Set<String> getKeys() {
        return keys;
    }

    public boolean isUserInitiated() {
        return isUserInitiated;
    }
}
