/*
 * Binds a post, a post list and a click listener to the audio detail layout and forwards all three
 * to the included content_audio_detail binding. Each setter stores its value, ORs its bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits in one step and updates only the views whose masks match. The post drives the header
 * thumbnail and title, while the listener and list go only to the content binding, whose own
 * pending work is flushed at the end.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormetra.model.Post;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;

public class ActivityAudioDetailBindingImpl extends ActivityAudioDetailBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Eleven binding slots; the root in slot 0 includes content_audio_detail, whose binding lands
    // in slot 3 of the array that mapBindings fills.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
      new String[] {"content_audio_detail"},
      new int[] {3},
      new int[] {com.tormetra.priravo.R.layout.content_audio_detail});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.tormetra.priravo.R.id.app_bar, 4);
    sViewsWithIds.put(com.tormetra.priravo.R.id.collapsing_toolbar, 5);
    sViewsWithIds.put(com.tormetra.priravo.R.id.seekbar, 6);
    sViewsWithIds.put(com.tormetra.priravo.R.id.play, 7);
    sViewsWithIds.put(com.tormetra.priravo.R.id.audio_time, 8);
    sViewsWithIds.put(com.tormetra.priravo.R.id.buffering, 9);
    sViewsWithIds.put(com.tormetra.priravo.R.id.toolbar, 10);
  }
  // views
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout root;
  @NonNull
  public final com.tormetra.priravo.databinding.ContentAudioDetailBinding contentBinding;
  // dirty flag
  public long mDirtyFlags = -1L;

  public ActivityAudioDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityAudioDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
              , (com.google.android.material.appbar.AppBarLayout) bindings[4]
              , (android.widget.TextView) bindings[8]
              , (android.widget.TextView) bindings[9]
              , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
              , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
              , (android.widget.ImageView) bindings[7]
              , (android.widget.SeekBar) bindings[6]
              , (android.widget.TextView) bindings[2]
              , (androidx.appcompat.widget.Toolbar) bindings[10]
              );
    // Each bound view's tag is reset to null after mapping, and setRootTag stores this binding on
    // the root so it can be looked up from that view.
    this.thumbnail.setTag(null);
    this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.root.setTag(null);
    this.contentBinding = (com.tormetra.priravo.databinding.ContentAudioDetailBinding) bindings[3];
    setContainedBinding(this.contentBinding);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit: each mask in executeBindings (0xc for the post, 0x9 for the
        // listener, 0xa for the list) contains it, so all three branches run on the next pass.
        mDirtyFlags = 0x8L;
    }
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // BR.listener, BR.posts and BR.post map to their setters. Any other id returns false,
        // which tells the caller the variable was not taken.
        if (BR.listener == variableId) {
            setListener((ListItemClickListener) variable);
        }
        else if (BR.posts == variableId) {
            setPosts((java.util.List<com.tormetra.model.Post>) variable);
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
  public void setListener(@Nullable ListItemClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
        // Bit 0x1 only reaches mask 0x9, so a new listener updates the content binding and leaves
        // the header views alone.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  @Override
  public void setPosts(@Nullable java.util.List<com.tormetra.model.Post> Posts) {
    this.mPosts = Posts;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.posts);
    super.requestRebind();
  }
  @Override
  public void setPost(@Nullable Post Post) {
    this.mPost = Post;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.post);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and there is never a field
    // change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setter called during this pass sets a
    // fresh bit and gets its own later pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.tormetra.priravo.ui.interfaces.ListItemClickListener listener = mListener;
    java.util.List<com.tormetra.model.Post> posts = mPosts;
    com.tormetra.model.Post post = mPost;
    java.lang.String postDataThumbnail = null;
    java.lang.String postTitle = null;
    com.tormetra.model.PostData postData = null;

    // Example: after setPosts alone the snapshot is 0x2, so this block and the next are skipped
    // and the header keeps its old thumbnail and title. A null post, or a post with null data,
    // leaves the strings null before they reach the views.
    if ((dirtyFlags & 0xcL) != 0) {
        if ((post) != (null)) {
            postTitle = post.getTitle();
            postData = post.getData();
        }
        if ((postData) != (null)) {
            postDataThumbnail = postData.getThumbnail();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        com.tormetra.priravo.util.BindingUtil.setImageUrl(this.thumbnail, postDataThumbnail);
        this.contentBinding.setPost(post);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, postTitle);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        this.contentBinding.setListener(listener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.contentBinding.setPosts(posts);
    }
    // Runs the included binding's pending work now, after the setters above have marked it dirty,
    // so both layouts update in the same pass.
    executeBindingsOn(contentBinding);
  }
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): posts
      flag 2 (0x4L): post
      flag 3 (0x8L): null
    flag mapping end*/
}
