/*
 * Binds a Post, its related posts list and a click listener onto an article detail screen made of
 * a swipe-refresh root, an included content header, a web view for the description and a list
 * section. Each setter marks one dirty bit and requests a rebind. executeBindings takes and clears
 * the bits and derives the visibilities. It then pushes the post into the header binding, loads
 * the description into the web view, refills the list and finally runs the header's own pending
 * bindings. invalidateAll marks both this binding and the header, so both rebind in full.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormetra.model.Post;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;
import com.tormetra.priravo.util.BindingUtil;

import java.util.List;

public class ContentArticleDetailBindingImpl extends ContentArticleDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    // views
    public final LinearLayout contentLayout;
    public final FrameLayout frameLayout;
    public final ViewContentHeadBinding headBinding;
    // variables
    // bit 0: listener, bit 1: posts, bit 2: post, bit 3: invalidate all
    public long dirtyFlags = -1L;

    static {
        // Nine binding slots: slot 1 contains the included view_content_head, whose binding lands
        // in slot 7.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(1,
            new String[] {"view_content_head"},
            new int[] {7},
            new int[] {R.layout.view_content_head});
        // The empty view and label are found by id and placed into slots 6 and 8.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.empty_view, 6);
        viewIds.put(R.id.label, 8);
    }

    public ContentArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    private ContentArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order used here: 0 swipe-refresh root, 1 content layout, 2 web view, 3 content
        // container, 4 frame layout, 5 list, 6 empty view, 7 header binding, 8 label.
        super(bindingComponent, root, 0, (View) bindings[6]
            , (TextView) bindings[8], (EmptyStateRecyclerView) bindings[5]
            , (LinearLayout) bindings[3], (SwipeRefreshLayout) bindings[0], (WebView) bindings[2]
        );

        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.headBinding = (ViewContentHeadBinding) bindings[7];
        // Makes this binding the header's container before the header is driven from
        // executeBindings and invalidateAll.
        setContainedBinding(this.headBinding);
        this.frameLayout = (FrameLayout) bindings[4];
        this.frameLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.contentContainer.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.webView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setListener(ListItemClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // field variables
        ListItemClickListener listenerVal = listener;
        List<Post> postsVal = posts;
        Post postVal = post;
        String postDescription = null;
        boolean postDescriptionNull = false;
        boolean descriptionOrPostsNull = false;
        boolean postsValIsEmpty = false;
        boolean contentHidden = true;
        int webViewVisibility = 0;
        int contentContainerViewVisibility = 0;

        // The description is read when the post, the posts or the invalidate bit changed, because
        // the container's visibility needs it even when only the list changed.
        if ((dirtyFlags & 0b1110L) != 0) {
            if (postVal != null) {
                // read post.description
                postDescription = postVal.getDescription();
            }
            // The web view shows only for a non-null description; this visibility is computed and
            // applied only when the post or invalidate bit is set.
            if ((dirtyFlags & 0b1100L) != 0) {
                // read post.description != null
                boolean postDescriptionNotNull = postDescription != null;
                if ((dirtyFlags & 0b1100L) != 0) {
                    if (postDescriptionNotNull) {
                            dirtyFlags |= 0b100000L;
                    }
                    else {
                            dirtyFlags |= 0b10000L;
                    }
                }
                webViewVisibility = postDescriptionNotNull ? View.VISIBLE : View.GONE;
            }
            // read post.description == null
            postDescriptionNull = postDescription == null;
            // Bit 10 marks a non-null description and gates the posts null check below; bit 11
            // marks a null one.
            if ((dirtyFlags & 0b1110L) != 0) {
                if (postDescriptionNull) {
                        dirtyFlags |= 0b100000000000L;
                }
                else {
                        dirtyFlags |= 0b10000000000L;
                }
            }
        }

        if ((dirtyFlags & 0b10000000000L) != 0) {
            // read posts == null
            descriptionOrPostsNull = postsVal == null;
        }

        // A null description forces descriptionOrPostsNull to true, whatever the list holds.
        if ((dirtyFlags & 0b1110L) != 0) {
            if (postDescriptionNull) {
                descriptionOrPostsNull = true;
            }
            if ((dirtyFlags & 0b1110L) != 0) {
                if (descriptionOrPostsNull) {
                        dirtyFlags |= 0b10000000L;
                }
                else {
                        dirtyFlags |= 0b1000000L;
                }
            }
        } else {
            descriptionOrPostsNull = false;
        }

        // Bit 6 means neither the description nor the posts is null, so isEmpty is only asked of a
        // real list.
        if ((dirtyFlags & 0b1000000L) != 0 && postsVal != null) {
            // read posts.empty
            postsValIsEmpty = postsVal.isEmpty();
        }

        // contentHidden starts true and is replaced by the emptiness check only when both values
        // are present: description "x" with an empty list gives GONE, with one post VISIBLE, and a
        // null description gives GONE regardless of the list.
        if ((dirtyFlags & 0b1110L) != 0) {
            if (!descriptionOrPostsNull) {
                contentHidden = postsValIsEmpty;
            }
            if ((dirtyFlags & 0b1110L) != 0) {
                if (contentHidden) {
                        dirtyFlags |= 0b1000000000L;
                }
                else {
                        dirtyFlags |= 0b100000000L;
                }
            }
            contentContainerViewVisibility = contentHidden ? View.GONE : View.VISIBLE;
        }

        // Post-dependent views update only on bit 2 or 3, and this screen passes false as the last
        // setWebContent argument.
        if ((dirtyFlags & 0b1100L) != 0) {
            this.headBinding.setPost(postVal);
            this.webView.setVisibility(webViewVisibility);
            BindingUtil.setWebContent(this.webView, postDescription, postVal, false);
        }
        // The list depends on the listener and the posts, not on the post, so changing only the
        // post skips this call.
        if ((dirtyFlags & 0b1011L) != 0) {
            BindingUtil.setPostList(this.recyclerView, listenerVal, postsVal);
        }
        if ((dirtyFlags & 0b1110L) != 0) {
            this.contentContainer.setVisibility(contentContainerViewVisibility);
        }
        // Runs the header's pending bindings in the same pass, so the post just handed to it shows
        // at the same time as this layout's views.
        executeBindingsOn(headBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so a header-only change keeps this binding
        // reporting pending.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0b1000L;
        }
        // The header is invalidated too, so a full rebind here also rebinds the header from
        // scratch.
        headBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setPosts(List<Post> posts) {
        this.posts = posts;
        synchronized(this) {
            dirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(BR.posts);
        super.requestRebind();
    }

    @Override
    public void setPost(Post post) {
        this.post = post;
        synchronized(this) {
            dirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
        return false;
    }
}
