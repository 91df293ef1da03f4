package com.tormetra.priravo.util;

import com.tormetra.model.BaseModel;

import java.util.Comparator;

/**
 * Orders BaseModel items by priority, highest first: priority 5 sorts before 2.
 */
public final class PriorityComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        BaseModel i1 = (BaseModel) o1;
        BaseModel i2 = (BaseModel) o2;
        return i2.getPriority() - i1.getPriority();
    }
}
