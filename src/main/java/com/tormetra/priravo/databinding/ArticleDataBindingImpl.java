/*
 * Fills an article card with a post's image, title, creation time, view count and a category line.
 * setPost and setCategory each store a value, set a dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits, then updates only the affected views. The
 * category line shows the category variable when it is set and otherwise falls back to the post's
 * own category.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormetra.model.Post;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;

import app.helpers.CommonHelper;

public class ArticleDataBindingImpl extends ArticleDataBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no id-only views: all six slots (card 0, thumbnail 1, title 2,
    // category 3, views 4, created-at 5) come from the layout's bound views.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final androidx.cardview.widget.CardView cardView;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView thumbnail;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.TextView categoryText;
  @NonNull
  public final android.widget.TextView createdAtText;
  // dirty flag
  public long mDirtyFlags = -1L;

  public ArticleDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ArticleDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
              , (android.widget.TextView) bindings[4]
              );
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.thumbnail = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
    this.thumbnail.setTag(null);
    this.title = (android.widget.TextView) bindings[2];
    this.title.setTag(null);
    this.categoryText = (android.widget.TextView) bindings[3];
    this.categoryText.setTag(null);
    this.createdAtText = (android.widget.TextView) bindings[5];
    this.createdAtText.setTag(null);
    this.views.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit, contained in both mask 0x6 (post views) and mask 0x7
        // (category line).
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // BR.post is the post and BR.category the category. Any other id returns false.
        if (BR.post == variableId) {
            setPost((Post) variable);
        }
        else if (BR.category == variableId) {
            setCategory((String) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setCategory(@Nullable String Category) {
    this.mCategory = Category;
    synchronized(this) {
        // Bit 0x1 touches only the category line through mask 0x7, not the post views.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.category);
    super.requestRebind();
  }
  @Override
  public void setPost(@Nullable Post Post) {
    this.mPost = Post;
    synchronized(this) {
        // Bit 0x2 matches both masks, because the category fallback may depend on the post.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.post);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String category = mCategory;
    com.tormetra.model.Post post = mPost;
    boolean categoryIsNull = false;
    java.lang.String postFeaturedImage = null;
    java.lang.String postTitle = null;
    java.lang.Long postCreatedAt = null;
    java.lang.String postTotalViews = null;
    java.lang.String postTotalViewsLabel = null;
    java.lang.String postCategory = null;

    // 0x8 and 0x10 are set only in the local copy to record which way the category went for this
    // pass; they are never stored back into mDirtyFlags.
    if ((dirtyFlags & 0x7L) != 0) {
        categoryIsNull = (category) == (null);
        if ((dirtyFlags & 0x7L) != 0) {
            if (categoryIsNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        if ((post) != (null)) {
            postTitle = post.getTitle();
            postFeaturedImage = post.getFeaturedImage();
            postTotalViews = post.getTotalViews();
            postCreatedAt = post.getCreatedAt();
        }
        // The label joins " - ", the view count and two spaces through CommonHelper.concat, then
        // appends the views string resource, read through the views TextView's resources.
        postTotalViewsLabel = CommonHelper.newBuilder(CommonHelper.concat(CommonHelper.concat(" - ", postTotalViews), "  ")).append(this.views.getResources().getString(R.string.views)).toString();
    }

    // without a given category the post's own category is shown
    if ((dirtyFlags & 0x10L) != 0 && (post) != (null)) {
        // The post is read here even when only the category changed, since the fallback still
        // needs it; a null post leaves the fallback null.
        postCategory = post.getCategory();
    }
    // Example: category "News" shows News whatever the post says; category null with a post
    // category of Sports shows Sports; with a null post as well, the line gets null.
    if ((dirtyFlags & 0x7L) != 0) {
        if (categoryIsNull) {
            category = postCategory;
        }
    }
    else {
        category = null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        com.tormetra.priravo.util.BindingUtil.setImageUrl(this.thumbnail, postFeaturedImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, postTitle);
        com.tormetra.priravo.util.BindingUtil.setTimestamp(this.createdAtText, postCreatedAt, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.views, postTotalViewsLabel);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, category);
    }
  }
  /* flag mapping
      flag 0 (0x1L): category
      flag 1 (0x2L): post
      flag 2 (0x4L): null
      flag 3 (0x8L): category == null
      flag 4 (0x10L): category == null
    flag mapping end*/
}
