package com.tormetra.priravo.podcastNew.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts {@code space} pixels between the rows of a list (between columns when the orientation is
 * horizontal). The space before the first row and after the last row is set by the flags below.
 * The gaps can be filled with a background colour and split by a hairline divider.
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private static final int GAP_COLOR = 0xFFEEEEEE;
    private static final int DIVIDER_COLOR = 0x1F000000;

    public final int space;
    public final int orientation;

    /** Space before the first row. */
    public boolean spaceBeforeFirst;
    public boolean includeFirst;
    /** Space after the last row. */
    public boolean spaceAfterLast;
    public boolean includeLast;
    /** Space both before the first row and after the last. */
    public boolean includeEdge;
    /** With the one-argument constructor the last row keeps its space below unless this is false. */
    public boolean includeLastItem;
    /** Same as includeLastItem: false drops the space after the last row. */
    public boolean edgeSpacing;

    public boolean drawBackground;
    public boolean drawDivider;

    private final Paint gapPaint = new Paint();
    private final Paint dividerPaint = new Paint();

    /** Space after every row, the last one included. */
    public VerticalSpaceItemDecoration(int space) {
        this(space, RecyclerView.VERTICAL);
        this.includeLastItem = true;
        this.edgeSpacing = true;
    }

    /** Space between rows only, laid out for the given orientation. */
    public VerticalSpaceItemDecoration(int space, int orientation) {
        this.space = space;
        this.orientation = orientation;
        gapPaint.setColor(GAP_COLOR);
        dividerPaint.setColor(DIVIDER_COLOR);
    }

    public VerticalSpaceItemDecoration(int space, boolean spaceBeforeFirst, boolean spaceAfterLast) {
        this(space, RecyclerView.VERTICAL);
        this.spaceBeforeFirst = spaceBeforeFirst;
        this.spaceAfterLast = spaceAfterLast;
    }

    public VerticalSpaceItemDecoration setBackgroundColor(boolean drawBackground) {
        this.drawBackground = drawBackground;
        return this;
    }

    public VerticalSpaceItemDecoration setDivider(boolean drawDivider) {
        this.drawDivider = drawDivider;
        return this;
    }

    private boolean hasLeadingSpace() {
        return spaceBeforeFirst || includeFirst || includeEdge;
    }

    private boolean hasTrailingSpace() {
        return spaceAfterLast || includeLast || includeEdge || (includeLastItem && edgeSpacing);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        int before = position == 0 && hasLeadingSpace() ? space : 0;
        int after = position < count - 1 || hasTrailingSpace() ? space : 0;
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.left = before;
            outRect.right = after;
        } else {
            outRect.top = before;
            outRect.bottom = after;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!drawBackground && !drawDivider) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION
                    || (position == state.getItemCount() - 1 && !hasTrailingSpace())) {
                continue;
            }
            float left, top, right, bottom;
            if (orientation == RecyclerView.HORIZONTAL) {
                left = child.getRight() + child.getTranslationX();
                right = left + space;
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
            } else {
                top = child.getBottom() + child.getTranslationY();
                bottom = top + space;
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
            }
            if (drawBackground) {
                c.drawRect(left, top, right, bottom, gapPaint);
            }
            if (drawDivider) {
                if (orientation == RecyclerView.HORIZONTAL) {
                    float x = (left + right) / 2f;
                    c.drawRect(x, top, x + 1, bottom, dividerPaint);
                } else {
                    float y = (top + bottom) / 2f;
                    c.drawRect(left, y, right, y + 1, dividerPaint);
                }
            }
        }
    }
}
