package com.tormetra.priravo.ui.custom.behavior;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tormetra.priravo.util.Utils;

/**
 * OffsetFloatingActionButton shifts every vertical offset it receives up by 16dp,
 * and additionally by half its height when the bottom offset is enabled.
 */

public class OffsetFloatingActionButton extends FloatingActionButton {
    /**
     * Read on every offsetTopAndBottom call, so a change applies only to offsets made afterwards.
     */
    public boolean bottomOffset;

    public OffsetFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public OffsetFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OffsetFloatingActionButton(Context context) {
        super(context, null, 0);
    }

    @Override
    public void offsetTopAndBottom(int offset) {
        // keep a 16dp gap, and lift by half the height when bottom offset is set
        if (bottomOffset) {
            // A smaller offset moves the view up. For example, offset 100, height 60 and 16dp =
            // 32px give 100 - 30 - 32 = 38. The cast truncates before the gap is taken off.
            super.offsetTopAndBottom((int) (offset - getHeight() * 0.5f) - Utils.dpToPx(16));
        } else {
            // Offset 100 with 16dp = 32px gives 68.
            super.offsetTopAndBottom(offset - Utils.dpToPx(16));
        }
    }

    @Override
    public void onLayout(boolean b, int i, int i1, int i2, int i3) {
        super.onLayout(b, i, i1, i2, i3);
        ViewCompat.offsetTopAndBottom(this, 0);
    }

    /**
     * If bottomOffest is set true, every offset applied to the fab is
     * additionally reduced by half of the fab's height.
     *
     * @param bottomOffest whether to lift the fab by half its height
     */
    public void setBottomOffset(boolean bottomOffest) {
        this.bottomOffset = bottomOffest;
    }
}
