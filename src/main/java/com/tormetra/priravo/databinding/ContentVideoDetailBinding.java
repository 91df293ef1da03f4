/*
 * Declares the video-detail binding that holds the post list, the empty-state layout, the refresh
 * layout and the description web view. It also holds the listener and posts variables that the
 * subclass setters fill and executeBindings() reads.
 */
package com.tormetra.priravo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormetra.model.Post;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;

import java.util.List;

public abstract class ContentVideoDetailBinding extends ViewDataBinding {
        public final RecyclerView recyclerView;
        public final LinearLayout emptyLayout;
        public final SwipeRefreshLayout refreshLayout;
        public final WebView webView;
        // variables
        public ListItemClickListener mListener;
        public List<Post> mPosts;
        public Post mPost;

    /**
     * The label and youtubeContainer views are accepted but not kept in fields; only four views
     * are exposed to callers.
     */
    public ContentVideoDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView label
        , RecyclerView recyclerView
        , LinearLayout emptyLayout
        , SwipeRefreshLayout refreshLayout
        , WebView webView
        , FrameLayout youtubeContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }

    public abstract void setPost(Post Post);

    public abstract void setListener(ListItemClickListener Listener);

    public abstract void setPosts(List<Post> Posts);
}
