/*
 * Binds a video post, a list of related posts and a click listener to a detail layout with an
 * included head, a web description, a post list and an empty layout. Each setter stores its value,
 * marks one bit of mDirtyFlags under the lock and requests a rebind. executeBindings() takes and
 * clears the bits, derives values only for the dirty groups and writes the views. It ends by
 * running the included head binding so that the head shows the post set in the same pass.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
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
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;
import com.tormetra.priravo.util.BindingUtil;

import java.util.List;

public class ContentVideoDetailBindingImpl extends ContentVideoDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 8 slots match mapBindings; the head layout included under slot 1 is placed in slot
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"view_content_head"}, new int[] {5}, new int[] {R.layout.view_content_head});
        sViewsWithIds = new SparseIntArray();
        // youtube_container and label have ids but no bound values, so they get fixed slots 6 and
        // 7.
        sViewsWithIds.put(R.id.youtube_container, 6);
        sViewsWithIds.put(R.id.label, 7);
    }
    // views
    public final LinearLayout rootLayout;
    public final ViewContentHeadBinding headBinding;

    public ContentVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            , (WebView) bindings[2]
            , (FrameLayout) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.headBinding = (ViewContentHeadBinding) bindings[5];
        // Links the head as a child binding so its pending state is tracked together with this
        // one.
        if (headBinding != null) {
            setContainedBinding(headBinding);
        }
        this.recyclerView.setTag(null);
        this.emptyLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.webView.setTag(null);
        // Lets the binding be looked up from its root view; invalidateAll() then schedules the
        // first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside masks 0xa, 0xb and 0xc, so the first pass writes every view.
                mDirtyFlags = 0x8L;
        }
        headBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included head also counts as pending here.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setListener(ListItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Setter order: store, mark the bit under the lock, notify the BR id, request a
            // rebind; calls before the scheduled pass share one executeBindings().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setPosts(List<Post> Posts) {
        this.mPosts = Posts;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.posts);
        super.requestRebind();
    }
    @Override
    public void setPost(Post Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means later setter calls raise new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListItemClickListener listener = mListener;
        List<Post> posts = mPosts;
        Post post = mPost;

        boolean postsNull;
        // Reduces to the posts or invalidate bit; 0x20 records a null list and 0x10 a non-null
        // one.
        if ((dirtyFlags & 0xbL) != 0 && (dirtyFlags & 0xaL) != 0) {
            // read posts == null
            postsNull = posts == null;
            if ((dirtyFlags & 0xaL) != 0) {
                if (postsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            postsNull = false;
        }

        String postDescription;
        int postDescriptionVisibility;
        // Mask 0xc is post or invalidate; a null post gives a null description.
        if ((dirtyFlags & 0xcL) != 0) {
            if (post != null) {
                // read post.description
                postDescription = post.getDescription();
            } else {
                postDescription = null;
            }
            // read (post.description) != (null)
            boolean hasDescription = postDescription != null;
            if ((dirtyFlags & 0xcL) != 0) {
                if (hasDescription) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // A null description gives 8 (View.GONE) and anything else 0 (View.VISIBLE).
            postDescriptionVisibility = hasDescription ? 0 : 8;
        } else {
            postDescriptionVisibility = 0;
            postDescription = null;
        }

        // read posts.isEmpty
        boolean postsEmpty = (dirtyFlags & 0x10L) != 0 && posts != null ? posts.isEmpty() : false;
        int emptyLayoutVisibility;
        if ((dirtyFlags & 0xaL) != 0) {
            // A null list is treated as empty.
            if (postsNull) {
                postsEmpty = true;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (postsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // emptyLayout is shown (0) when the list has items and gone (8) when it is null or
            // empty. For example, three posts give 0, and posts = null gives 8.
            emptyLayoutVisibility = !postsEmpty ? 0 : 8;
        } else {
            emptyLayoutVisibility = 0;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The head gets the post before executeBindingsOn(headBinding) runs at the end, so it
            // binds the new value in this pass.
            this.headBinding.setPost(post);
            this.webView.setVisibility(postDescriptionVisibility);
            BindingUtil.setWebContent(this.webView, postDescription, post, false);
        }
        // Mask 0xb rebinds the list when the listener, the posts or the invalidate bit changes.
        if ((dirtyFlags & 0xbL) != 0) {
            BindingUtil.setPostList(this.recyclerView, listener, posts);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        ViewDataBinding.executeBindingsOn(headBinding);
    }
    // dirty flags: 0x1 listener, 0x2 posts, 0x4 post, 0x8 invalidate all; higher bits record the branches taken in executeBindings()
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Dispatches by BR id to the typed setters and returns false for ids outside post,
        // listener and posts.
        boolean variableSet = true;
        if (BR.post == variableId) {
            setPost((com.tormetra.model.Post) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.tormetra.priravo.ui.interfaces.ListItemClickListener) variable);
        }
        else if (BR.posts == variableId) {
            setPosts((java.util.List<com.tormetra.model.Post>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so no field change triggers a rebind.
        return false;
    }
}
