/*
 * Binds a podcast player screen whose CoordinatorLayout includes a content_podcasts layout, and
 * forwards the Podcast in mPodcast to that included binding. invalidateAll sets bit 0x2 and
 * invalidates the included binding too, and hasPendingBindings reports pending work in either one.
 * executeBindings passes the podcast on when bit 0x1 or 0x2 is set, then runs the included
 * binding's own pass, so both layouts update together.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Podcast;
import com.tormetra.priravo.R;

public class PodcastPlayerDataBindingImpl extends PodcastPlayerDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits inside the view at index 1, and its binding goes into slot 2. With the root
    // at slot 0 and the toolbar at slot 3, the array has 4 slots.
    sIncludes.setIncludes(1, 
            new String[] {"content_podcasts"},
            new int[] {2},
            new int[] {R.layout.content_podcasts});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final CoordinatorLayout mboundView1;
  @NonNull
  public final ContentPodcastsBinding mboundView11;

  public PodcastPlayerDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PodcastPlayerDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
      , (Toolbar) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CoordinatorLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (ContentPodcastsBinding) bindings[2];
    // The included binding is registered as a child only when the include was found.
    if (this.mboundView11 != null) {
        this.setContainedBinding(mboundView11);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // A full rebind here also makes the included layout rebind from scratch.
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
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
    // podcast
    Podcast podcast = mPodcast;

    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView11.setPodcast(podcast);
    }
    // Runs the included binding's pending work within this pass, so the podcast handed to it above
    // shows up at the same time as this layout's changes.
    ViewDataBinding.executeBindingsOn(mboundView11);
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
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
