/*
 * Gives each grid item offsets worked out from its column, so every column loses the same width
 * and the spacing is shared evenly. Rows are separated by adding spacing above or below the items.
 */
package com.tormetra.priravo.podcastNew.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a grid of {@code spanCount} columns. With includeEdge the outer edges get the
 * same spacing as the gaps. The first {@code headerNum} items are headers and get no spacing.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private final int headerNum;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerNum) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerNum = headerNum;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Positions are shifted past the headers, so column 0 is the first non-header item. A
        // header, or a view with no adapter position (-1), gets zero offsets.
        int position = parent.getChildAdapterPosition(view) - headerNum;
        if (position < 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // With spanCount 3 and spacing 30: column 0 gets left 30 and right 10, column 1 gets 20
        // and 20, column 2 gets 10 and 30. Each item loses 40, so all columns stay the same width.
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets the top edge, and every row gets spacing below it.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With spanCount 3 and spacing 30: the columns get 0/20, 10/10 and 20/0. Each item
            // loses 20 and the outer edges stay flush.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // The gap between rows comes from the top of every row after the first.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
