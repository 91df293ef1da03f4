/*
 * Base type for the article detail binding: it holds the listener, posts list and post variables,
 * keeps the list, content container, swipe-refresh layout and web view, and leaves the three
 * setters to the concrete binding.
 */
package com.tormetra.priravo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormetra.model.Post;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;

import java.util.List;

public abstract class ContentArticleDetailBinding extends ViewDataBinding  {

    // variables
    public ListItemClickListener listener;
    public List<Post> posts;
    public Post post;
    // views
    public final EmptyStateRecyclerView recyclerView;
    public final LinearLayout contentContainer;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final WebView webView;

    /**
     * The empty view and label are passed in alongside the kept views but are not stored in fields
     * by this constructor; localFieldCount goes straight to ViewDataBinding.
     */
    public ContentArticleDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View emptyView, TextView label, EmptyStateRecyclerView recyclerView
        , LinearLayout contentContainer, SwipeRefreshLayout swipeRefreshLayout, WebView webView
    ) {
            super(bindingComponent, root, localFieldCount);
        
        this.recyclerView = recyclerView;
        this.contentContainer = contentContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }

    public abstract void setPost(Post post);

    public abstract void setListener(ListItemClickListener listener);

    public abstract void setPosts(List<Post> posts);
}
