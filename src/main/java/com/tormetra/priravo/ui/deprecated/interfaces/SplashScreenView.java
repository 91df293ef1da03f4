/*
 * Declares a loading view with two callbacks: a boxed Boolean state, which may be null, and a list
 * of Post objects.
 */
package com.tormetra.priravo.ui.deprecated.interfaces;

import com.tormetra.model.Post;
import com.tormetra.priravo.ui.views.LoadDataView;

import java.util.List;

public interface SplashScreenView extends LoadDataView{

    void showSplashState(Boolean isSuccess);
    void showSplashPosts(List<Post> posts);
}
