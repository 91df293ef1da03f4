package com.tormetra.priravo.util;

import com.tormetra.model.BaseModel;

import java.util.Comparator;

/**
 * Orders BaseModel items by data type, highest first; other types throw ClassCastException.
 */
public final class DataTypeComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        BaseModel i1 = (BaseModel) o1;
        BaseModel i2 = (BaseModel) o2;
        return i2.getDataType() - i1.getDataType();
    }
}
