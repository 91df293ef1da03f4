/*
 * Shows a tag's name in a text view on a card and switches the text view's background between a
 * selected drawable and a default one. setTagName sets bit 0x1, setSelected sets bit 0x2 and
 * invalidateAll sets bit 0x4, and each requests a rebind. executeBindings updates only what
 * changed: the background when the selection or everything is dirty, and the text when the name or
 * everything is dirty.
 */
package com.tormetra.priravo.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;

public class TagListDataBindingImpl extends TagListDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final CardView mboundView0;
    @NonNull
  public final TextView tagText;

  public TagListDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TagListDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tagText = (TextView) bindings[1];
    this.tagText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is part of both masks used in executeBindings, so a full rebind sets both the
        // text and the background.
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
  public void setTagName(@Nullable String TagName) {
    mTagName = TagName;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.tagName);
    super.requestRebind();
  }
  @Override
  public void setSelected(@Nullable Boolean Selected) {
    mSelected = Selected;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // tagName
    java.lang.String tagName = mTagName;
    // selected
    java.lang.Boolean selected = mSelected;
    // safeUnbox(selected) ? @drawable/tag_selected : @drawable/tag_default
    Drawable selectedTagSelectedTagDefault = null;
    // safeUnbox(selected)
    boolean selectedAndroidxDatabindingViewDataBindingSafeUnboxSelected = false;

    if ((dirtyFlags & 0x6L) != 0) {
        // safeUnbox turns a null Boolean into false, so an unset or null selection shows
        // tag_default.
        selectedAndroidxDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
    if((dirtyFlags & 0x6L) != 0) {
        if(selectedAndroidxDatabindingViewDataBindingSafeUnboxSelected) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
    }
      // Drawables are loaded from the text view's resources only when the selection or everything
      // is dirty. For example, setSelected(TRUE) gives flags 0x2, which matches 0x6, so
      // tag_selected is applied while the 0x5 text check is skipped.
      selectedTagSelectedTagDefault = selectedAndroidxDatabindingViewDataBindingSafeUnboxSelected ? ViewDataBinding.getDrawableFromResource(this.tagText, R.drawable.tag_selected) : ViewDataBinding.getDrawableFromResource(this.tagText, R.drawable.tag_default);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // setBackground is available from API level 16; older devices fall back to
      // setBackgroundDrawable.
      if (Build.VERSION.SDK_INT >= 16) {
        this.tagText.setBackground(selectedTagSelectedTagDefault);
      } else {
        this.tagText.setBackgroundDrawable(selectedTagSelectedTagDefault);
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.tagText, tagName);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tagName
      flag 1 (0x2L): selected
      flag 2 (0x4L): null
      flag 3 (0x8L): @drawable/tag_default
      flag 4 (0x10L): @drawable/tag_selected
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts BR.tagName and BR.selected and returns false for any other id. A value of the wrong
    // type throws ClassCastException.
    if (BR.tagName == variableId) {
      setTagName((String) variable);
    }
    else if (BR.selected == variableId) {
      setSelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so every field change is reported as no change.
    return false;
  }
}
