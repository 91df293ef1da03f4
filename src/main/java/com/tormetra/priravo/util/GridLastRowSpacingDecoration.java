package com.tormetra.priravo.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**Item decorator to add spacing to specifically last row in a grid layout
 * The spacing will be applied programatically to the item from its associated dimension
 */
public final class GridLastRowSpacingDecoration extends RecyclerView.ItemDecoration {
	private final Context context;
	@DimenRes
	private final int spacingResId;

	/**
	 * Spacing is read from the dimension resource in pixels on every call.
	 */
	public GridLastRowSpacingDecoration(Context context, @DimenRes int spacingResId) {
		this.context = context;
		this.spacingResId = spacingResId;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		// Start at zero so only the items handled below get bottom spacing.
		outRect.bottom = 0;

		int position = parent.getChildAdapterPosition(view);
		int itemCount = parent.getAdapter().getItemCount();

		// For the second-to-last item the layout manager is cast to GridLayoutManager, so any
		// other layout manager throws here once the list has two or more items.
		if (position == itemCount-2) {
			//the second last item also gets the spacing when the span lookup
			//gives it the same value as the last item
			GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
			GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
			int spanSize = spanSizeLookup.getSpanGroupIndex(position, layoutManager.getSpanCount());
			int lastItemSpanSize = spanSizeLookup.getSpanGroupIndex(itemCount-1, layoutManager.getSpanCount());
			if (spanSize == lastItemSpanSize) {
				outRect.bottom = context.getResources().getDimensionPixelOffset(spacingResId);
			}
		}
		// The last item always gets the spacing, whatever its span lookup gives.
		if (position == itemCount - 1) {
			outRect.bottom = context.getResources().getDimensionPixelOffset(spacingResId);
		}
	}
}
