/*
 * Single no-argument callback that signals more items should be loaded.
 */
package com.tormetra.priravo.ui.interfaces;

public interface LoadMoreListener {
    void onLoadMore();
}
