/*
 * Base type for the audio detail binding: it holds the listener, posts and post variables, keeps
 * the content container and web view, and leaves the three setters to the concrete binding.
 */
package com.tormetra.priravo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Post;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;

import java.util.List;

public abstract class ContentAudioDetailBinding extends ViewDataBinding  {

    // variables
    public ListItemClickListener listener;
    public List<Post> posts;
    public Post post;
    // views
    public final LinearLayout contentContainer;
    public final WebView webView;

    /**
     * The label, overlay and scroll view are passed in already cast alongside the other views;
     * only contentContainer and webView are stored here.
     */
    public ContentAudioDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView label, RelativeLayout overlay, NestedScrollView scrollView
        , LinearLayout contentContainer, WebView webView
    ) {
            super(bindingComponent, root, localFieldCount);
        
        this.contentContainer = contentContainer;
        this.webView = webView;
    }

    public abstract void setPost(Post post);

    public abstract void setListener(ListItemClickListener listener);

    public abstract void setPosts(List<Post> posts);
}
