/*
 * Maps four named constants to the int numbers that getNumber() reports, with UNRECOGNIZED set to
 * -1.
 */
package com.norvofen.account.io;

import com.google.protobuf.Internal;

public enum Role implements Internal.EnumLite {
    DEFAULT(0),
    PARTICIPANT(1),
    ADMIN(2),
    UNRECOGNIZED(-1);

    public final int value;

    Role(int value) {
        this.value = value;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        return this.value;
    }
}
