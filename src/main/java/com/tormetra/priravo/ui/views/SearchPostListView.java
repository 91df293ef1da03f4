/*
 * Loading-aware view that receives a post response as search results.
 */
package com.tormetra.priravo.ui.views;

import com.tormetra.model.PostResponse;

public interface SearchPostListView  extends LoadDataView{
    void showSearchResults(PostResponse postResponse);
}
