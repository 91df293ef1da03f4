/*
 * Fills a podcast card with the podcast's image, title and description. setPodcast or setVariable
 * stores the podcast, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2 for a
 * full rebind. executeBindings takes and clears the flags under the lock. When either bit is set,
 * the three fields are read from the podcast, or left null when it is null, and all three views
 * are rewritten together.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tormetra.model.Podcast;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;
import com.tormetra.priravo.util.BindingUtil;

public class PodcastDataBindingImpl extends PodcastDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The type button and the metadata container are found by id and go into slots 4 and 5. Slots
    // 0 to 3 hold the card, image, title and description, so mapBindings gets 6 slots.
    sViewsWithIds.put(R.id.type, 4);
    sViewsWithIds.put(R.id.metadata, 5);
  }

  // views
  @NonNull
  public final CardView mboundView0;

  public PodcastDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PodcastDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
      , (TextView) bindings[3]
      , (RelativeLayout) bindings[5]
      , (SimpleDraweeView) bindings[1]
      , (TextView) bindings[2]
      , (FloatingActionButton) bindings[4]
      );
    // The description, image and title views were stored by the superclass constructor, so their
    // tags are cleared here, after super has returned.
    this.descriptionView.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.imageView.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor's call ends up here, so the first pass binds even before setPodcast is
        // called.
        mDirtyFlags = 0x2L;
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
  public void setPodcast(@Nullable Podcast Podcast) {
    // Only marks bit 0x1; the views change in the next executeBindings() pass.
    this.mPodcast = Podcast;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.podcast);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing the flags inside the lock keeps the bit from a concurrent setPodcast
      // call for the next pass.
      mDirtyFlags = 0;
    }
    // podcast
    com.tormetra.model.Podcast podcast = mPodcast;
    // podcast.image
    java.lang.String podcastImage = null;
    // podcast.title
    java.lang.String podcastTitle = null;
    // podcast != null
    boolean podcastJavaLangObjectNull = false;
    // podcast.description
    java.lang.String podcastDescription = null;

    if ((dirtyFlags & 0x3L) != 0) {
      podcastJavaLangObjectNull = (podcast) != (null);
      // With a null podcast all three values stay null, so each view receives null instead of the
      // pass throwing.
      if (podcastJavaLangObjectNull) {
        podcastImage = podcast.getImage();
        podcastTitle = podcast.getTitle();
        podcastDescription = podcast.getDescription();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.descriptionView, podcastDescription);
      BindingUtil.setImageUrl(this.imageView, podcastImage);
      TextViewBindingAdapter.setText(this.titleView, podcastTitle);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): podcast
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.podcast is accepted and any other id returns false. A value that is not a Podcast
    // throws ClassCastException.
    if (BR.podcast == variableId) {
      setPodcast((com.tormetra.model.Podcast) variable);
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
