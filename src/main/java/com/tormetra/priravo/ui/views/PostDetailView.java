/*
 * Loading-aware view that shows a post with its like and bookmark state and can be asked to
 * refresh it.
 */
package com.tormetra.priravo.ui.views;

import com.tormetra.model.Post;

public interface PostDetailView extends LoadDataView {
    public void showPost(Post post);
    public void showLikeStatus(Boolean currentState);
    public void showBookmarkStatus(boolean isBookmarked);

    public void refreshPost();
}
