package com.tormetra.priravo.podcastNew.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout that asks a {@link ViewDelegate} whether a pull may start a refresh. Its own
 * check of the first child still applies, so content that can scroll up keeps the scroll.
 */
public class DelegatedSwipeRefreshLayout extends SwipeRefreshLayout {

    private ViewDelegate viewDelegate;

    public DelegatedSwipeRefreshLayout(Context context) {
        super(context);
    }

    public DelegatedSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewDelegate(ViewDelegate viewDelegate) {
        this.viewDelegate = viewDelegate;
    }

    public ViewDelegate getViewDelegate() {
        return viewDelegate;
    }

    @Override
    public boolean canChildScrollUp() {
        if (viewDelegate != null) {
            if (!viewDelegate.isSwipeEnabled() || !viewDelegate.isSwipeRefreshEnabled()
                    || !viewDelegate.isScrolledTop()) {
                // Reported as "can still scroll up", which keeps the refresh from starting.
                return true;
            }
        }
        return super.canChildScrollUp();
    }
}
