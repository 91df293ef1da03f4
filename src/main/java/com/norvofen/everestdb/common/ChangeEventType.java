/*
 * Kinds of item change reported to listeners through onItemChanged.
 */
package com.norvofen.everestdb.common;

public enum  ChangeEventType {
    ADDED,
    CHANGED,
    REMOVED,
    MOVED
}
