package com.norvofen.everestdb;

/**
 * Sentinel values for a field: DELETE removes it, SERVER_TIMESTAMP leaves it to the server. Both
 * are left out when data is encoded for upload.
 */
public final class FieldValue {
    public static final FieldValue DELETE = new FieldValue("delete");
    public static final FieldValue SERVER_TIMESTAMP = new FieldValue("serverTimestamp");

    public final String method;

    private FieldValue(String method) {
        this.method = method;
    }

    public static FieldValue delete() {
        return DELETE;
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }
}
