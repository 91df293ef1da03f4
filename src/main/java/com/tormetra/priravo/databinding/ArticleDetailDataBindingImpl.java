/*
 * Binds the article detail screen. The post's featured image fills the header thumbnail, and its
 * photo credit fills a caption that is hidden when the credit is missing. The post, post list and
 * listener are forwarded to the included content_article_detail binding. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits, resolves the
 * photo credit through a chain of local flags, sets the header views and then flushes the included
 * binding.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormetra.model.Post;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;

import app.helpers.CommonHelper;

public class ArticleDetailDataBindingImpl extends ArticleDetailDataBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Seven slots: root 0, thumbnail 1, photo credit 2, the included content_article_detail
    // binding 3, and the app bar, collapsing toolbar and toolbar at 4 to 6 by id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
      new String[] {"content_article_detail"},
      new int[] {3},
      new int[] {com.tormetra.priravo.R.layout.content_article_detail});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.tormetra.priravo.R.id.app_bar, 4);
    sViewsWithIds.put(com.tormetra.priravo.R.id.collapsing_toolbar, 5);
    sViewsWithIds.put(com.tormetra.priravo.R.id.toolbar, 6);
  }
  // views
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout root;
  @NonNull
  public final com.tormetra.priravo.databinding.ContentArticleDetailBinding contentBinding;
  @NonNull
  public final android.widget.TextView photoCredit;
  // dirty flag
  public long mDirtyFlags = -1L;

  public ArticleDetailDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ArticleDetailDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
              , (com.google.android.material.appbar.AppBarLayout) bindings[4]
              , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
              , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
              , (androidx.appcompat.widget.Toolbar) bindings[6]
              );
    this.thumbnail.setTag(null);
    this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.root.setTag(null);
    this.contentBinding = (com.tormetra.priravo.databinding.ContentArticleDetailBinding) bindings[3];
    setContainedBinding(this.contentBinding);
    this.photoCredit = (android.widget.TextView) bindings[2];
    this.photoCredit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit; it lies in masks 0xc (post), 0x9 (listener) and 0xa (posts),
        // and the included binding is invalidated along with it.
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
    // The included layout's pending work counts, since executeBindings ends by running it.
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // BR.listener is the listener, BR.posts the posts and BR.post the post. Any other id returns false.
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
        // Bit 0x1 only updates the content binding's listener; setPosts (0x2) and setPost (0x4)
        // follow the same pattern with masks 0xa and 0xc.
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
    // The local field count is 0, so no observable field is ever registered for changes.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock; a setter racing with this pass sets a new bit and gets
    // another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.tormetra.priravo.ui.interfaces.ListItemClickListener listener = mListener;
    java.util.List<com.tormetra.model.Post> posts = mPosts;
    com.tormetra.model.Post post = mPost;
    java.lang.String postFeaturedImage = null;
    java.lang.String postPhotoCredit = null;
    boolean postPhotoCreditIsNull = false;
    boolean postPhotoCreditIsEmpty = false;
    boolean clearPhotoCreditText = false;
    int photoCreditVisibility = android.view.View.VISIBLE;
    java.lang.String photoCreditText = null;

    if ((dirtyFlags & 0xcL) != 0) {
        if ((post) != (null)) {
            postPhotoCredit = post.getPhotoCredit();
            postFeaturedImage = post.getFeaturedImage();
        }
        postPhotoCreditIsNull = (postPhotoCredit) == (null);
        if ((dirtyFlags & 0xcL) != 0) {
            // The bits set here and below exist only in the local copy and record which branch
            // each derived value took: 0x10 and 0x400 mean the credit is non-null, 0x20 and 0x800
            // that it is null.
            if (postPhotoCreditIsNull) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x400L;
            }
        }
    }
    // isEmpty is called only for a non-null credit; the null check covers the 0x800 case, where
    // the credit is null.
    if ((dirtyFlags & 0x810L) != 0 && (postPhotoCredit) != (null)) {
        postPhotoCreditIsEmpty = postPhotoCredit.isEmpty();
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // the text is cleared when the credit is null or empty
        clearPhotoCreditText = postPhotoCreditIsNull ? true : postPhotoCreditIsEmpty;
        // From here postPhotoCreditIsEmpty means null or empty, and it decides visibility: GONE in
        // that case, otherwise the VISIBLE default.
        postPhotoCreditIsEmpty = postPhotoCreditIsNull ? true : postPhotoCreditIsEmpty;
        if ((dirtyFlags & 0xcL) != 0) {
            if (clearPhotoCreditText) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (postPhotoCreditIsEmpty) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        if (postPhotoCreditIsEmpty) {
            photoCreditVisibility = android.view.View.GONE;
        }
    }
    if ((dirtyFlags & 0x100L) != 0) {
        // Bit 0x100 was set only for a non-empty credit, so the prefix is built only when there is
        // a credit to show.
        photoCreditText = CommonHelper.concat("Photo Credit: ", postPhotoCredit);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        if (clearPhotoCreditText) {
            // Examples: credit abc gives Photo Credit: abc and VISIBLE; an empty or null credit
            // gives an empty string and GONE; a null post behaves like a null credit.
            photoCreditText = "";
        }
    } else {
        photoCreditText = null;
    }
    if ((dirtyFlags & 0xcL) != 0) {
        com.tormetra.priravo.util.BindingUtil.setImageUrl(this.thumbnail, postFeaturedImage);
        // The header and the content binding receive the post in the same branch, so they change
        // together in one pass.
        this.contentBinding.setPost(post);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photoCredit, photoCreditText);
        this.photoCredit.setVisibility(photoCreditVisibility);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        this.contentBinding.setListener(listener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.contentBinding.setPosts(posts);
    }
    // Flushes the included binding after its setters above, so header and body update together.
    executeBindingsOn(contentBinding);
  }
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): posts
      flag 2 (0x4L): post
      flag 3 (0x8L): null
      flag 4 (0x10L): post.photoCredit == null
      flag 5 (0x20L): post.photoCredit == null
      flag 6 (0x40L): photoCredit visibility
      flag 7 (0x80L): photoCredit visibility
      flag 8 (0x100L): photoCredit text
      flag 9 (0x200L): photoCredit text
      flag 10 (0x400L): post.photoCredit == null
      flag 11 (0x800L): post.photoCredit == null
    flag mapping end*/
}
