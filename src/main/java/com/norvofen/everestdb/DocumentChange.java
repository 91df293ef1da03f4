package com.norvofen.everestdb;

/**
 * Only the type and the matching snapshot are kept for each change reported to listeners.
 */
public class DocumentChange {

    public enum Type {

        /** Indicates a new document was added to the set of documents matching the query. */
        ADDED,

        /** Indicates a document within the query was modified. */
        MODIFIED,

        /** Indicates a document within the query was removed. */
        REMOVED
    }

    public final Type type;
    public final DocumentSnapshot snapshot;

    /**
     * newIndex and i are accepted but never stored.
     */
    public DocumentChange(DocumentSnapshot snapshot, Type type, int newIndex, int i) {
        this.type = type;
        this.snapshot = snapshot;
    }
}
