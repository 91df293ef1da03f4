/*
 * Fills an audio or video card from a post: thumbnail, title, creation time, duration, a view
 * count label, a play icon chosen by the post's data type, and a category line. setLabel and
 * setPost store values, set dirty bits and request a rebind. executeBindings snapshots and clears
 * the bits, computes display values into locals and writes only the views whose masks match. The
 * category line shows the label when one is set and otherwise the post's category, while its
 * visibility depends on the post's category alone.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormetra.model.Post;
import com.tormetra.priravo.BR;

import app.helpers.CommonHelper;

public class AudioVideoDataBindingImpl extends AudioVideoDataBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No includes; only the metadata layout is found by id, in slot 8. The other slots are card 0,
    // thumbnail 1, durationText2 2, play button 3, title 4, category 5, durationText 6 and views
    // 7.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.tormetra.priravo.R.id.metadata, 8);
  }
  // views
  @NonNull
  public final androidx.cardview.widget.CardView cardView;
  @NonNull
  public final android.widget.TextView durationText2;
  @NonNull
  public final android.widget.TextView viewsText;
  // dirty flag
  public long mDirtyFlags = -1L;

  public AudioVideoDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AudioVideoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
              , (android.widget.TextView) bindings[5]
              , (android.widget.RelativeLayout) bindings[8]
              , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
              , (android.widget.TextView) bindings[6]
              , (android.widget.TextView) bindings[4]
              , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
              );
    this.categoryText.setTag(null);
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.durationText2 = (android.widget.TextView) bindings[2];
    this.durationText2.setTag(null);
    this.viewsText = (android.widget.TextView) bindings[7];
    this.viewsText.setTag(null);
    this.thumbnail.setTag(null);
    this.durationText.setTag(null);
    this.titleText.setTag(null);
    this.playButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit, part of both mask 0x6 (post views) and mask 0x7 (category
        // text).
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
        // BR.label is the label and BR.post the post. Any other id returns false.
        if (BR.label == variableId) {
            setLabel((String) variable);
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
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
        // Bit 0x1 refreshes only the category text through mask 0x7; its visibility waits for a
        // post change or a full rebind.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.label);
    super.requestRebind();
  }
  @Override
  public void setPost(@Nullable Post Post) {
    this.mPost = Post;
    synchronized(this) {
        // Bit 0x2 matches both masks because the category fallback reads the post.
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
    // Snapshot and clear under the lock so a setter called during this pass triggers its own later
    // pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String label = mLabel;
    com.tormetra.model.Post post = mPost;
    boolean labelIsNull = false;
    java.lang.String postCategory = null;
    java.lang.String postTotalViews = null;
    int postDataType = 0;
    java.lang.String postTitle = null;
    java.lang.Long postCreatedAt = null;
    com.tormetra.model.PostData postData = null;
    boolean postHasCategory = false;
    boolean isVideo = false;
    java.lang.String postDataThumbnail = null;
    java.lang.String postDataDuration = null;
    int categoryTextVisibility = 0;
    java.lang.String postTotalViewsLabel = null;
    android.graphics.drawable.Drawable playButtonDrawable = null;
    java.lang.String postCategoryFallback = null;
    java.lang.String categoryLabel = null;

    if ((dirtyFlags & 0x7L) != 0) {
        labelIsNull = (label) == (null);
        if ((dirtyFlags & 0x7L) != 0) {
            // Bits 0x8 to 0x100 live only in the local copy and record branch choices for this
            // pass; none is written back.
            if (labelIsNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        if ((post) != (null)) {
            postCategory = post.getCategory();
            postTotalViews = post.getTotalViews();
            postDataType = post.getDataType();
            postTitle = post.getTitle();
            postCreatedAt = post.getCreatedAt();
            postData = post.getData();
        }
        postHasCategory = (postCategory) != (null);
        // A data type of 2 picks ic_video for the play button; any other value, including the 0
        // left by a null post, picks ic_audio.
        isVideo = (postDataType) == (2);
        if ((dirtyFlags & 0x6L) != 0) {
            if (postHasCategory) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (isVideo) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        if ((postData) != (null)) {
            postDataThumbnail = postData.getThumbnail();
            postDataDuration = postData.getDuration();
        }
        // Example: a post with category Music shows the category view; a null category hides it
        // even when a label is set, because this value ignores the label.
        categoryTextVisibility = ((postHasCategory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // Joins " - ", the view count and the literal " Views" through CommonHelper.concat,
        // without using a string resource.
        postTotalViewsLabel = CommonHelper.concat(CommonHelper.concat(" - ", postTotalViews), " Views");
        playButtonDrawable = getDrawableFromResource(this.playButton, isVideo ? com.tormetra.priravo.R.drawable.ic_video : com.tormetra.priravo.R.drawable.ic_audio);
    }

    // without a given label the post's own category is shown
    if ((dirtyFlags & 0x40L) != 0 && (post) != (null)) {
        // Read even when only the label changed, so the fallback follows the current post; a null
        // post leaves it null.
        postCategoryFallback = post.getCategory();
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Example: label Featured shows Featured; a null label with category Music shows Music;
        // both null leave the text null.
        categoryLabel = ((labelIsNull) ? (postCategoryFallback) : (label));
    }
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, categoryLabel);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.categoryText.setVisibility(categoryTextVisibility);
        // The duration string goes to durationText2, while durationText receives the creation
        // timestamp through BindingUtil.setTimestamp.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText2, postDataDuration);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewsText, postTotalViewsLabel);
        com.tormetra.priravo.util.BindingUtil.setImageUrl(this.thumbnail, postDataThumbnail);
        com.tormetra.priravo.util.BindingUtil.setTimestamp(this.durationText, postCreatedAt, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, postTitle);
        this.playButton.setImageDrawable(playButtonDrawable);
    }
  }
  /* flag mapping
      flag 0 (0x1L): label
      flag 1 (0x2L): post
      flag 2 (0x4L): null
      flag 3 (0x8L): post.dataType == 2
      flag 4 (0x10L): post.dataType == 2
      flag 5 (0x20L): label == null
      flag 6 (0x40L): label == null
      flag 7 (0x80L): post.category != null
      flag 8 (0x100L): post.category != null
    flag mapping end*/
}
