/*
 * Wraps a ByteString so byte fields compare and hash by content. fromBytes copies the given array
 * and toBytes returns a new array, so callers never share an array with the stored bytes.
 */
package com.norvofen.everestdb;

import com.google.protobuf.ByteString;

/**
 * Immutable bytes stored in a document field.
 */
public class Blob {
    public final ByteString byteString;

    public Blob(ByteString byteString) {
        this.byteString = byteString;
    }

    public static Blob fromBytes(byte[] bytes) {
        return new Blob(ByteString.copyFrom(bytes));
    }

    public byte[] toBytes() {
        return byteString.toByteArray();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Blob && byteString.equals(((Blob) o).byteString);
    }

    @Override
    public int hashCode() {
        return byteString.hashCode();
    }
}
