/*
 * Shows a phone number string in the text view of a layout whose root is a RelativeLayout. The
 * constructor finds the views through mapBindings, registers itself on the root and calls
 * invalidateAll, so the first pass writes the text. After that, setPhoneNumber or setVariable
 * stores a new value, marks it dirty and requests a rebind. executeBindings takes and clears
 * mDirtyFlags under the lock before it writes to the view, so mDirtyFlags is the state shared
 * between the setters and the binding pass.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;

/**
 * Bit 0x1 means the number changed and bit 0x2 means rebind everything; executeBindings() applies the number
 * when either bit is set.
 */
public class PhoneNumberLargeDataBindingImpl extends PhoneNumberLargeDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The call icon is found by id and goes into slot 2. Slots 0 and 1 hold the root and the text
    // view, so mapBindings is asked for 3 slots.
    sViewsWithIds.put(R.id.ic_call, 2);
  }

  // views
  @NonNull
  public final RelativeLayout mboundView0;
  @NonNull
  public final TextView mboundView1;

  public PhoneNumberLargeDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PhoneNumberLargeDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing replaces the all-ones starting value with the single
        // rebind-all bit.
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

  /**
   * Only marks bit 0x1; the text view changes in the next executeBindings() pass.
   */
  @Override
  public void setPhoneNumber(@Nullable String PhoneNumber) {
    this.mPhoneNumber = PhoneNumber;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.phoneNumber);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because the flags are cleared inside the lock, a setter that runs during this pass sets
      // its bit for the next pass instead of having it wiped.
      mDirtyFlags = 0;
    }
    // phoneNumber
    java.lang.String phoneNumber = mPhoneNumber;
    // Mask 0x3 covers both bits, so the view is updated even when the stored number is null; for
    // example, setPhoneNumber(null) leaves flags 0x1 and still reaches setText.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, phoneNumber);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): phoneNumber
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.phoneNumber is accepted and any other id returns false. A value that is not a String
    // throws ClassCastException at the cast.
    if (BR.phoneNumber == variableId) {
      setPhoneNumber((String) variable);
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
