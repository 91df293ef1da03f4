/*
 * Binds a place post, a list of related posts and a click listener to a detail layout. That layout
 * has an included head, a phone-number list, an address line, a web description and a post list.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings() then takes and clears those bits, works out values only for the groups
 * whose bits are set and writes them to the views. It finishes by running the included head
 * binding, so the head shows the same post in the same pass.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormetra.model.Post;
import com.tormetra.model.PostData;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;
import com.tormetra.priravo.util.BindingUtil;

import java.util.List;

public class ContentPlacesDetailBindingImpl extends ContentPlacesDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 12 slots match the bindings array size passed to mapBindings; the head layout
        // included under slot 1 (rootLayout) lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"view_content_head"}, new int[] {9}, new int[] {R.layout.view_content_head});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no bound values, so they get fixed slots (8, 10, 11) that the
        // constructor casts from.
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.ic_location, 10);
        sViewsWithIds.put(R.id.label, 11);
    }
    // views
    public final LinearLayout rootLayout;
    public final ViewContentHeadBinding headBinding;
    public final LinearLayout phoneNumbersLayout;
    public final TextView addressText;
    public final FrameLayout containerFrame;

    public ContentPlacesDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills all 12 slots, so every view is found
        // before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContentPlacesDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared because no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[5]
            , (EmptyStateRecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[0]
            , (WebView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[1];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.headBinding = (ViewContentHeadBinding) bindings[9];
        // setContainedBinding registers the head as a child binding of this one.
        if (headBinding != null) {
            setContainedBinding(headBinding);
        }
        this.phoneNumbersLayout = (LinearLayout) bindings[2];
        this.phoneNumbersLayout.setTag(null);
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag(null);
        this.containerFrame = (FrameLayout) bindings[6];
        this.containerFrame.setTag(null);
        this.contentContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.webView.setTag(null);
        // Tagging the root with R.id.dataBinding lets this binding be fetched back from the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind, so views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit 0x8 falls inside every mask used in executeBindings (0xa,
                // 0xb, 0xc), so one pass rewrites all views; plain assignment is enough because
                // 0x8 already covers the other bits.
                mDirtyFlags = 0x8L;
        }
        // The child binding is invalidated as well, so a full rebind also refreshes the head.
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
        // Work queued in the included head counts as pending for this binding too.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setListener(ListItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Every setter follows the same order: store the value, mark its bit under the lock,
            // notify observers of the BR id, then request a rebind; setters called before the
            // scheduled pass share one executeBindings().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setPosts(List<Post> Posts) {
        this.posts = Posts;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.posts);
        super.requestRebind();
    }
    @Override
    public void setPost(Post Post) {
        this.post = Post;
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
            // Taking and zeroing the bits in one locked step means a setter running after this
            // point sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListItemClickListener listener = this.listener;
        List<Post> posts = this.posts;
        Post post = this.post;

        boolean postsNull;
        // The combined test reduces to (dirtyFlags & 0xa): posts or invalidate. For example, if
        // only the listener changed (0x1), the null check is skipped and postsNull stays false.
        if ((dirtyFlags & 0xbL) != 0 && (dirtyFlags & 0xaL) != 0) {
            // read posts == null
            postsNull = posts == null;
            if ((dirtyFlags & 0xaL) != 0) {
                if (postsNull) {
                        // Bit 0x80 records a null list and 0x40 a non-null one; 0x40 later decides
                        // whether isEmpty() may be called.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        } else {
            postsNull = false;
        }

        String postDataAddress = null;
        List<String> postDataPhoneNumbers = null;
        int postDescriptionVisibility;
        String postDataDescription;
        // Mask 0xc is the post bit or the invalidate bit; when post is null, every derived value
        // below ends up null.
        if ((dirtyFlags & 0xcL) != 0) {
            PostData postData;
            if (post != null) {
                // read post.description
                postDataDescription = post.getDescription();
                // read post.data
                postData = post.getData();
            } else {
                postDataDescription = null;
                postData = null;
            }
            // read (post.description) != (null)
            boolean hasDescription = postDataDescription != null;
            // Records which description branch was taken: 0x20 for present, 0x10 for null.
            if ((dirtyFlags & 0xcL) != 0) {
                if (hasDescription) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // postDataAddress keeps its null initializer when post.data is null, so the address
            // view is cleared along with the phone list.
            if (postData != null) {
                // read post.data.address
                postDataAddress = postData.getAddress();
                // read post.data.phoneNumbers
                postDataPhoneNumbers = postData.getPhoneNumbers();
            } else {
                postDataPhoneNumbers = null;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so only a null description collapses the web
            // view; an empty string still leaves it visible.
            postDescriptionVisibility = hasDescription ? 0 : 8;
        } else {
            postDataDescription = null;
            postDataAddress = null;
            postDescriptionVisibility = 0;
        }

        boolean postsEmpty;
        // isEmpty() is reached only when bit 0x40 confirmed a non-null list in this same pass.
        if ((dirtyFlags & 0x40L) != 0 && posts != null) {
            // read posts.isEmpty
            postsEmpty = posts.isEmpty();
        } else {
            postsEmpty = false;
        }

        int postsLayoutVisibility;
        if ((dirtyFlags & 0xaL) != 0) {
            // A null list counts as empty. For example, posts = null gives postsEmpty = true and a
            // visibility of 4 (View.INVISIBLE), so the container hides but keeps its space.
            if (postsNull) {
                postsEmpty = true;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (postsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            postsLayoutVisibility = postsEmpty ? 4 : 0;
        } else {
            postsLayoutVisibility = 0;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.headBinding.setPost(post);
            LinearLayout layout = this.phoneNumbersLayout;
            // Old rows are removed first so that a rebind does not add the numbers twice; a null
            // or empty list leaves the layout with no rows.
            layout.removeAllViews();
            if (postDataPhoneNumbers != null && !postDataPhoneNumbers.isEmpty()) {
                for (String phoneNumber : postDataPhoneNumbers) {
                    BindingUtil.addPhoneNumber(layout.getContext(), layout, phoneNumber, true);
                }
            }
            BindingUtil.setAddress(this.addressText, postDataAddress);
            // The visibility is set before the content is loaded, so a null description hides the
            // view in the same step.
            this.webView.setVisibility(postDescriptionVisibility);
            BindingUtil.setWebContent(this.webView, postDataDescription, post, false);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.contentContainer.setVisibility(postsLayoutVisibility);
        }
        // Mask 0xb means the list is rebound when the listener, the posts or the invalidate bit
        // changes, because the list needs both values.
        if ((dirtyFlags & 0xbL) != 0) {
            BindingUtil.setPostList(this.recyclerView, listener, posts);
        }
        // This runs last, after headBinding.setPost above, so the head's pending bind uses the
        // post just set.
        ViewDataBinding.executeBindingsOn(headBinding);
    }
    // dirty flags: 0x1 listener, 0x2 posts, 0x4 post, 0x8 invalidate all; higher bits record the branches taken in executeBindings()
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Routes a BR id to its typed setter and returns false for ids this layout does not
        // declare; a value of the wrong type fails at the cast.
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
        // No observable fields are registered, so no field change triggers a rebind here.
        return false;
    }
}
