/*
 * Hides an attached view once vertical nested scrolling passes a threshold, and shows it again
 * after scrolling the other way by the same amount. onNestedPreScroll records the scroll direction
 * and clears the accumulated distance whenever the direction flips. onNestedScroll then adds each
 * consumed distance and, past the threshold, animates translationY either to the hidden offset or
 * back to 0. Flings that the scrolling view consumed switch state at once. translationState stops
 * the same animation from being restarted, and the single stored animator is cancelled before each
 * new one.
 */
package com.tormetra.priravo.ui.custom.behavior;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tormetra.priravo.R;

/**
 * Handles View (most popularly AppBarLayout or FAB) behaviour while
 * dragging content bottom
 */

public class QuickHideBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * 1 after a downward scroll (dy > 0), -1 after an upward one, and 0 before any scroll.
     */
    public int scrollDirection;
    /**
     * 1 means hidden and -1 means shown; the starting 0 lets the first threshold crossing in
     * either direction animate.
     */
    public int translationState;

    public int scrollDelta;
    public int hideThreshold;
    public ObjectAnimator animator;

    public QuickHideBehavior() {
    }

    public QuickHideBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray actionBarSizeAttr = context.getTheme().obtainStyledAttributes(new int[]{R.attr.actionBarSize});
        // For example, an actionBarSize of 168px gives a threshold of 84px; a missing attribute
        // gives 0, as does the no-argument constructor, so then any consumed scroll switches
        // state.
        hideThreshold = actionBarSizeAttr.getDimensionPixelSize(0, 0) / 2;
        actionBarSizeAttr.recycle();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, final View child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        // Clearing scrollDelta on a reversal makes the threshold measure distance since the last
        // change of direction.
        if (dy > 0) {
            if (scrollDirection != 1) {
                scrollDirection = 1;
                scrollDelta = 0;
            }
        } else if (dy < 0 && scrollDirection != -1) {
            scrollDirection = -1;
            scrollDelta = 0;
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, final View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // With a threshold of 84, consumed steps of 50 and 40 reach 90 and hide the view; an
        // upward total below -84 shows it.
        scrollDelta += dyConsumed;
        if (scrollDelta > hideThreshold && translationState != 1) {
            translationState = 1;
            animateTranslationY(child, getHiddenTranslationY((ViewGroup) coordinatorLayout, child));
        } else if (scrollDelta < -hideThreshold && translationState != -1) {
            translationState = -1;
            animateTranslationY(child, 0);
        }
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY, boolean consumed) {
        // Flings that the scrolling view did not consume leave the state unchanged.
        if (consumed) {
            if (velocityY > 0 && translationState != 1) {
                translationState = 1;
                animateTranslationY(child, getHiddenTranslationY((ViewGroup) coordinatorLayout, child));
            } else if (velocityY < 0 && translationState != -1) {
                translationState = -1;
                animateTranslationY(child, 0);
            }
        }
        // Returning false reports that this behavior did not take over the fling.
        return false;
    }

    public final void animateTranslationY(View child, float translationY) {
        // Cancelling first keeps an unfinished animation from fighting the new target.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        animator = ObjectAnimator.ofFloat(child, View.TRANSLATION_Y, translationY)
                .setDuration(250);
        animator.start();
    }

    public final float getHiddenTranslationY(ViewGroup coordinatorLayout, View child) {
        // An AppBarLayout moves up by its own height, and a FAB moves down by the distance from
        // its top to the coordinator's bottom; any other view gets 0, so hiding leaves it in
        // place.
        if (child instanceof AppBarLayout) return -child.getHeight();
        else if (child instanceof FloatingActionButton) return coordinatorLayout.getHeight() - child.getTop();
        else return 0;
    }
}
