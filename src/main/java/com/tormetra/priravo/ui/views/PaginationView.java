/*
 * Lets a list view track whether more items are loading and whether another page exists.
 */
package com.tormetra.priravo.ui.views;

public interface PaginationView {
    void setLoadingMore(boolean loadingMore);
    void setHasNextPage(boolean hasNextPage);
}
