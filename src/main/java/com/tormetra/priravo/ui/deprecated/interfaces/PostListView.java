/*
 * Declares a loading view that receives a list of Post objects and an int offset value through
 * showPosts.
 */
package com.tormetra.priravo.ui.deprecated.interfaces;

import com.tormetra.model.Post;
import com.tormetra.priravo.ui.views.LoadDataView;

import java.util.List;

public interface PostListView extends LoadDataView{

    void showPosts(List<Post> posts, int offSetValue);
}
