package com.tormetra.priravo.podcastNew.views;

/**
 * Lets the screen that owns a {@link DelegatedSwipeRefreshLayout} decide when a pull may start a
 * refresh, instead of the layout looking only at its first child.
 */
public interface ViewDelegate {

    /** True while the screen's content is scrolled to its top, so a pull may start a refresh. */
    default boolean isScrolledTop() {
        return true;
    }

    /** False turns pull-to-refresh off for the screen. */
    default boolean isSwipeEnabled() {
        return true;
    }

    /** Same question as {@link #isSwipeEnabled()}, asked under the name some screens answer. */
    default boolean isSwipeRefreshEnabled() {
        return true;
    }
}
