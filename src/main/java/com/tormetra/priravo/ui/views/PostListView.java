/*
 * Loading-aware view that receives a post response to display.
 */
package com.tormetra.priravo.ui.views;

import com.tormetra.model.PostResponse;

public interface PostListView  extends LoadDataView{
    public void  showPosts(PostResponse postResponse);
}
