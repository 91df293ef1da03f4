package com.tormetra.priravo.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

/**Item decorator to add spacing to last item in the RecyclerView.
 * The spacing will be applied programatically to the item from its associated dimension
 */
public final class LastItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public LastItemSpacingDecoration(Context context, @DimenRes int spacingResId) {
        mContext = context;
        mSpacingResId = spacingResId;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item but the last gets zero bottom offset.
        outRect.bottom = 0;

        // Only the final adapter index, itemCount - 1, matches; with 5 items only index 4 gets the
        // spacing. The adapter must be set when this runs.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = mContext.getResources().getDimensionPixelOffset(mSpacingResId);
        }
    }

    private final Context mContext;
    @DimenRes private final int mSpacingResId;
}
