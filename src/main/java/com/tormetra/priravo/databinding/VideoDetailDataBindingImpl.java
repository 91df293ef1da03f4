/*
 * Binds the video detail screen: a root coordinator layout, a toolbar and an included
 * content_video_detail binding, which receives the listener, posts list and post given to this
 * binding. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock and forwards only the values whose
 * own bit or the invalidate-all bit is set. invalidateAll and hasPendingBindings also reach into
 * the included binding.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Post;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;

import java.util.List;

public class VideoDetailDataBindingImpl extends VideoDetailDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final CoordinatorLayout mboundView0;
    public final ContentVideoDetailBinding mboundView01;

    static {
        // Layout index 0 includes content_video_detail at binding slot 1, and the toolbar takes
        // slot 2. With the root at slot 0, mapBindings is given 3 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_video_detail"},
            new int[] {1},
            new int[] {R.layout.content_video_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public VideoDetailDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoDetailDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[2]
            );
        this.mboundView01 = (ContentVideoDetailBinding) bindings[1];
        // Registers the included binding as this binding's child.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and is part of every mask in executeBindings (0xa,
                // 0x9, 0xc), so all three values are forwarded on the next pass. The included
                // binding is invalidated as well because its views follow its own flags.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts too, since executeBindings runs it through
        // executeBindingsOn.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids are the ones notified by the setters below
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id that none of the three setters handle. A value of the wrong type
        // throws ClassCastException, and the list cast cannot check element types.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((ListItemClickListener) variable);
        }
        else if (BR.posts == variableId) {
            setPosts((List<Post>) variable);
        }
        else if (BR.post == variableId) {
            setPost((Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(ListItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListItemClickListener listener = mListener;
        List<Post> posts = mPosts;
        Post post = mPost;
        // Example: after only setPost, dirtyFlags is 0x4. 0x4 & 0xa and 0x4 & 0x9 are 0, and 0x4 &
        // 0xc is 0x4, so only the post is forwarded. A setter that runs after the swap sets its
        // bit again, so its value is forwarded again on the next pass.
        if ((dirtyFlags & 0xaL) != 0) {
                this.mboundView01.setPosts(posts);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                this.mboundView01.setListener(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.mboundView01.setPost(post);
        }
        // Runs the included binding's pending work now, so its views show the forwarded values in
        // this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): posts
        flag 2 (0x4L): post
        flag 3 (0x8L): null
    flag mapping end*/
}
