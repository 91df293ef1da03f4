/*
 * Draws a horizontal line at the top of each visible RecyclerView child except the topmost one on
 * screen and any listed indexes, inset on both sides by the list padding plus dividerPadding. Both
 * constructors load the drawable only when given a non-null context, leaving divider null
 * otherwise. No item offsets are added, so the lines take no space of their own.
 */
package com.tormetra.priravo.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.priravo.R;

import java.util.ArrayList;
import java.util.List;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    public Drawable divider;
    public int dividerPadding;
    /**
     * Compared with the child's index on screen, where 0 is the topmost visible child, not with
     * its adapter position, so the rows it matches change as the list scrolls.
     */
    public List<Integer> excludedPositions = new ArrayList<>();

    public HorizontalDividerItemDecoration(Context context) {
        if (null != context)
            divider = ContextCompat.getDrawable(context,
                    R.drawable.line_divider1);
    }

    public void setDividerPadding(int dividerPadding) {
        this.dividerPadding = dividerPadding;
    }

    @SuppressWarnings("SameParameterValue")
    public HorizontalDividerItemDecoration(Context context, int resId) {
        if (null != context)
            divider = ContextCompat.getDrawable(context, resId);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Example: list padding 16 on each side, dividerPadding 8 and width 400 give a line from x
        // 24 to x 376.
        int left = parent.getPaddingLeft() + dividerPadding;
        int right = parent.getWidth() - parent.getPaddingRight() - dividerPadding;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i == 0 || excludedPositions.contains(i)) {
                continue;
            }
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The line starts at the child's top plus its top margin and is as tall as the
            // drawable's intrinsic height.
            int top = child.getTop() + params.topMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
