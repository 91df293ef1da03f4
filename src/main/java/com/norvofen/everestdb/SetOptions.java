/*
 * Holds the field list for a set write; a null list becomes an empty immutable list, so fields is
 * never null.
 */
package com.norvofen.everestdb;

import java.util.Collections;
import java.util.List;

public final class SetOptions {

    public static final SetOptions MERGE = new SetOptions(true, null);

    public final List<String> fields;

    public SetOptions(boolean defaultMerge, List<String> fields) {
        if (fields == null) {
            this.fields = Collections.emptyList();
        } else {
            this.fields = fields;
        }
    }
}
