package com.tormetra.priravo.podcastNew.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts {@code space} pixels between the cards of a horizontal list. The flags add the same space
 * before the first card, after the last card, or above every card.
 */
public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int space;

    /** Space before the first card. */
    public boolean startGiven;
    /** Space after the last card. */
    public boolean endGiven;
    /** Space both before the first card and after the last. */
    public boolean includeEdge;
    /** Space above every card. */
    public boolean includeTop;

    public HorizontalSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        if (position == 0 && (startGiven || includeEdge)) {
            outRect.left = space;
        }
        if (position < count - 1 || endGiven || includeEdge) {
            outRect.right = space;
        }
        if (includeTop) {
            outRect.top = space;
        }
    }
}
