/*
 * Binds a Post, a related posts list and a click listener onto an audio detail layout whose root
 * is an overlay holding an included content header, a web view and a list section. Each setter
 * sets one dirty bit and requests a rebind. executeBindings takes and clears the bits and works
 * out the web view and container visibilities. It then feeds the post to the header, loads the
 * description, refills the list and runs the header's pending bindings. Unlike the article screen,
 * the container's visibility here depends only on the posts list.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.model.Post;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;
import com.tormetra.priravo.util.BindingUtil;

import java.util.List;

public class ContentAudioDetailBindingImpl extends ContentAudioDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    // views
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout overlayLayout;
    public final ViewContentHeadBinding headBinding;
    // variables
    // bit 0: listener, bit 1: posts, bit 2: post, bit 3: invalidate all
    public long dirtyFlags = -1L;

    static {
        // Slot 1 holds the included view_content_head, whose binding is placed in slot 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(1,
            new String[] {"view_content_head"},
            new int[] {5},
            new int[] {R.layout.view_content_head});
        // The scroll view, label and overlay are found by id and placed into slots 6, 7 and 8.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scroll_view, 6);
        viewIds.put(R.id.label, 7);
        viewIds.put(R.id.overlay, 8);
    }

    public ContentAudioDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    private ContentAudioDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order used here: 0 root overlay, 1 content layout, 2 web view, 3 content container,
        // 4 list, 5 header binding, 6 scroll view, 7 label, 8 overlay.
        super(bindingComponent, root, 0, (TextView) bindings[7]
            , (RelativeLayout) bindings[8], (NestedScrollView) bindings[6], (LinearLayout) bindings[3]
            , (WebView) bindings[2]
        );

        this.overlayLayout = (RelativeLayout) bindings[0];
        this.overlayLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.headBinding = (ViewContentHeadBinding) bindings[5];
        setContainedBinding(this.headBinding);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.contentContainer.setTag(null);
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
        boolean postsNull = false;
        String postDescriptionText = null;
        String postDescription = null;
        int webViewVisibility = 0;
        boolean postsValIsEmpty = false;
        int contentContainerViewVisibility = 0;

        // Entered for the posts or invalidate bit; bit 4 then marks a non-null list and gates the
        // isEmpty call below, and bit 5 marks a null one.
        if ((dirtyFlags & 0b1011L) != 0 && (dirtyFlags & 0b1010L) != 0) {
            // read posts == null
            postsNull = postsVal == null;
            if ((dirtyFlags & 0b1010L) != 0) {
                if (postsNull) {
                        dirtyFlags |= 0b100000L;
                }
                else {
                        dirtyFlags |= 0b10000L;
                }
            }
        }

        // The description is read into two locals: the first decides the web view's visibility
        // (VISIBLE only when non-null), the second is what gets loaded.
        if ((dirtyFlags & 0b1100L) != 0) {
            if (postVal != null) {
                // read post.description
                postDescriptionText = postVal.getDescription();
                postDescription = postVal.getDescription();
            }
            // read post.description != null
            boolean postDescriptionNotNull = postDescriptionText != null;
            if ((dirtyFlags & 0b1100L) != 0) {
                if (postDescriptionNotNull) {
                        dirtyFlags |= 0b1000000000L;
                }
                else {
                        dirtyFlags |= 0b100000000L;
                }
            }
            webViewVisibility = postDescriptionNotNull ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0b10000L) != 0 && postsVal != null) {
            // read posts.empty
            postsValIsEmpty = postsVal.isEmpty();
        }

        // A null list counts as empty. Empty hides the container with INVISIBLE, which keeps its
        // space in the layout: null or an empty list gives INVISIBLE and one post gives VISIBLE.
        if ((dirtyFlags & 0b1010L) != 0) {
            if (postsNull) {
                postsValIsEmpty = true;
            }
            if ((dirtyFlags & 0b1010L) != 0) {
                if (postsValIsEmpty) {
                        dirtyFlags |= 0b10000000L;
                }
                else {
                        dirtyFlags |= 0b1000000L;
                }
            }
            contentContainerViewVisibility = postsValIsEmpty ? View.INVISIBLE : View.VISIBLE;
        }

        if ((dirtyFlags & 0b1100L) != 0) {
            this.headBinding.setPost(postVal);
            this.webView.setVisibility(webViewVisibility);
            // Passes true where the article screen passes false; a null post still reaches this
            // call, with a null description.
            BindingUtil.setWebContent(this.webView, postDescription, postVal, true);
        }
        // The listener, posts or invalidate bit refill the list; a change to the post alone skips
        // it.
        if ((dirtyFlags & 0b1011L) != 0) {
            BindingUtil.setPostList(this.recyclerView, listenerVal, postsVal);
        }
        if ((dirtyFlags & 0b1010L) != 0) {
            this.contentContainer.setVisibility(contentContainerViewVisibility);
        }
        // Header bindings run in the same pass so its post shows together with this layout's
        // views.
        executeBindingsOn(headBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also keeps this binding reporting pending.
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
        // The header is invalidated as well, so a full rebind covers it too.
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
