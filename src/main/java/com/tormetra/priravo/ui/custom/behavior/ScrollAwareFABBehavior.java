/*
 * Hides a FloatingActionButton when a nested scroll consumes downward distance and shows it when
 * the consumed distance is upward. The visibility checks start hiding only from VISIBLE and
 * showing only from another state, so repeated scroll events do not restart the animation.
 */
package com.tormetra.priravo.ui.custom.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * {@link FloatingActionButton} Behavior that will hide/show the FAB
 * when scrolling, you must ensure that you add this Behavior to the
 * view when using it in XML
 */

public class ScrollAwareFABBehavior extends CoordinatorLayout.Behavior<FloatingActionButton> {

    /**
     * The attributes are ignored; this two-argument form is the one CoordinatorLayout uses when
     * the behavior is named in XML.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
                               View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed) {
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton fab) {
                    // INVISIBLE rather than GONE keeps the FAB among the children
                    // CoordinatorLayout sends nested scroll events to, so a later upward scroll
                    // can still show it.
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            child.show();
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       FloatingActionButton child, View directTargetChild,
                                       View target, int nestedScrollAxes, int type) {
        // Accepts a purely vertical scroll; for other axes, touch scrolls fall back to the older
        // overload, which this class does not override, and non-touch scrolls are refused.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || (type ==
                ViewCompat.TYPE_TOUCH ? onStartNestedScroll(coordinatorLayout, child,
                directTargetChild, target, nestedScrollAxes) : false);
    }
}
