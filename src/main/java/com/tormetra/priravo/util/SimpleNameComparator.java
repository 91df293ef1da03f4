package com.tormetra.priravo.util;

import java.util.Comparator;
import java.util.HashMap;

/**
 * Orders HashMaps by their "simpleName" string, ascending; a map without that key throws
 * NullPointerException.
 */
public final class SimpleNameComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        HashMap i1 = ((HashMap) o1);
        HashMap i2 = ((HashMap) o2);
        return ((String) i1.get("simpleName")).compareTo((String)i2.get("simpleName"));
    }
}
