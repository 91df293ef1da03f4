/*
 * Spaces items of a two-column grid: even adapter positions get the margin on their right, odd
 * ones on their left, and every item gets it below.
 */
package com.tormetra.priravo.ui.custom;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MarginItemDecoration extends RecyclerView.ItemDecoration {

    public int margin;

    public MarginItemDecoration(Context context, int resId) {
        // The dimension resource is converted to whole pixels once, at construction.
        margin = context.getResources().getDimensionPixelOffset(resId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Example: position 4 gets right = margin and position 5 gets left = margin, so neighbours
        // sit two margins apart; since -1 % 2 is -1 in Java, an item with no adapter position
        // takes the odd branch.
        if ((params.getViewAdapterPosition()) % 2 == 0) {
            outRect.right = margin;
            outRect.left = 0;
        } else {
            outRect.left = margin;
            outRect.right = 0;
        }
        outRect.bottom = margin;
    }
}
