/*
 * Base type for the places detail binding: it holds the posts, post and listener variables, keeps
 * the content container, list, swipe-refresh layout and web view, and leaves the three setters to
 * the concrete binding. What each setter changes on screen depends on that implementation.
 */
package com.tormetra.priravo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormetra.model.Post;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;

import java.util.List;

public abstract class ContentPlacesDetailBinding extends ViewDataBinding  {

    // variables
    public List<Post> posts;
    public Post post;
    public ListItemClickListener listener;
    // views
    public final LinearLayout contentContainer;
    public final EmptyStateRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final WebView webView;

    /**
     * The empty view, icon and label are passed in alongside the kept views but are not stored in
     * fields by this constructor; localFieldCount goes straight to ViewDataBinding.
     */
    public ContentPlacesDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View emptyView, ImageView icon, TextView label
        , LinearLayout contentContainer, EmptyStateRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, WebView webView
    ) {
            super(bindingComponent, root, localFieldCount);
        
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }

    public abstract void setPost(Post post);

    public abstract void setListener(ListItemClickListener listener);

    public abstract void setPosts(List<Post> posts);
}
