/*
 * Measures the tabs in scrollable mode first to learn their natural widths. When their sum fits
 * the offered width, it switches to fixed mode with fill gravity and measures again, so the tabs
 * share the width; otherwise the tabs stay scrollable.
 */
package com.tormetra.priravo.podcastNew.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout whose tabs share the whole width when they fit in it, and scroll when they do not.
 */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is reset on every pass so a fixed layout from an earlier pass does not shrink the
        // widths being summed.
        setTabMode(MODE_SCROLLABLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int available = MeasureSpec.getSize(widthMeasureSpec);
        // An unspecified width spec has size 0, so no fit test is made and the tabs keep
        // scrolling.
        if (getChildCount() == 0 || available == 0) {
            return;
        }
        View strip = getChildAt(0);
        int tabsWidth = 0;
        if (strip instanceof ViewGroup) {
            ViewGroup tabs = (ViewGroup) strip;
            for (int i = 0; i < tabs.getChildCount(); i++) {
                tabsWidth += tabs.getChildAt(i).getMeasuredWidth();
            }
        }
        // Example: three 100 px tabs in 360 px sum to 300 and fill the width, while four would sum
        // to 400 and keep scrolling.
        if (tabsWidth > 0 && tabsWidth <= available) {
            setTabGravity(GRAVITY_FILL);
            setTabMode(MODE_FIXED);
            // A second measure is needed because the mode and gravity changed after the first one.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
