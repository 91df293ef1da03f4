/*
 * Draws a vertical line at the left of each visible RecyclerView child except the leftmost one on
 * screen and any excluded adapter positions. Each line runs down the list's height, minus its top
 * and bottom padding and the padding field, and is as wide as the drawable's intrinsic width. No
 * item offsets are added, so the lines take no space of their own.
 */
package com.tormetra.priravo.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {

    public Drawable divider;
    /**
     * Not set anywhere in this class, so it stays 0 unless assigned from outside.
     */
    public int padding;
    /**
     * Holds adapter positions; the leftmost child on screen is skipped separately through i == 0.
     */
    public List<Integer> excludedPositions = new ArrayList<>();

    public VerticalDividerItemDecoration(Context context, int resId) {
        if (null != context)
            divider = ContextCompat.getDrawable(context, resId);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int top = parent.getPaddingTop() + padding;
        int bottom = parent.getHeight() - parent.getPaddingBottom() - padding;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i == 0 || excludedPositions.contains(parent.getChildAdapterPosition(parent.getChildAt(i)))) {
                continue;
            }
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Example: child left 120, left margin 4 and a drawable 2 pixels wide give a line from
            // x 124 to x 126.
            int left = child.getLeft() + params.leftMargin;
            int right = left + divider.getIntrinsicWidth();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
