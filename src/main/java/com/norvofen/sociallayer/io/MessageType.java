/*
 * Lists message kinds as protobuf enum values, each with its wire number; UNRECOGNIZED holds -1,
 * outside that range.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.Internal;

public enum MessageType implements Internal.EnumLite {
    TEXT(0),
    IMAGE(1),
    AUDIO(2),
    VIDEO(3),
    UNRECOGNIZED(-1);
    public final int value;

    private MessageType(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
