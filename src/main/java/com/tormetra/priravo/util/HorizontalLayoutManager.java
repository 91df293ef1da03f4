package com.tormetra.priravo.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A linear layout manager for rows of cards inside a vertically scrolling screen: it lays out in
 * the orientation it is given and never claims vertical scrolling, so vertical drags reach the
 * scrolling parent.
 */
public class HorizontalLayoutManager extends LinearLayoutManager {

    public HorizontalLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    public HorizontalLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return getOrientation() == VERTICAL && super.canScrollVertically();
    }
}
