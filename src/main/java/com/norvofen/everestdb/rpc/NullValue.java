/*
 * Pairs each null constant with its protobuf enum number, returned by getNumber; UNRECOGNIZED
 * carries -1.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.Internal;

public enum NullValue implements Internal.EnumLite {
    NULL_VALUE(0),
    UNRECOGNIZED(-1);

    public final int number;

    NullValue(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
