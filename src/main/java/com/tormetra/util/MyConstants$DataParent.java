package com.tormetra.util;

/**
 * ordinal() follows declaration order, so inserting a constant shifts every later ordinal.
 */
public enum MyConstants$DataParent {
    COUNTRY,
    JOURNEY,
    POST,
    INFO;

}
