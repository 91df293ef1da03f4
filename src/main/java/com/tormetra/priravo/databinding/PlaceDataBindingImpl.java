/*
 * Fills a place card from a Post: its featured image, title, address and at most one phone number.
 * setPost or setVariable stores the post, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets 0x2 for a full rebind. executeBindings reads the post's fields only when one of those bits
 * is set, and it treats a null post or null post data as null values. It then rewrites all four
 * targets together, so each pass leaves the whole card matching the current post.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.model.Post;
import com.tormetra.model.PostData;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;
import com.tormetra.priravo.util.BindingUtil;

import java.util.List;

public class PlaceDataBindingImpl extends PlaceDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The location icon is found by id and goes into slot 5. Slots 0 to 4 are the card, image,
    // title, phone container and address text, which gives 6 slots in all.
    sViewsWithIds.put(R.id.ic_location, 5);
  }

  // views
  @NonNull
  public final CardView mboundView0;
  @NonNull
  public final LinearLayout mboundView3;
  @NonNull
  public final TextView mboundView4;

  public PlaceDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PlaceDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[5]
      , (SimpleDraweeView) bindings[1]
      , (TextView) bindings[2]
      );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    // The image and title views arrive through the superclass constructor, so their tags are
    // cleared here after super has stored them.
    this.featuredImageView.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public void setPost(@Nullable Post Post) {
    // Only marks bit 0x1; the views change in the next executeBindings() pass.
    this.mPost = Post;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.post);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // post != null
    boolean postJavaLangObjectNull = false;
    // post
    com.tormetra.model.Post post = mPost;
    // post.featuredImage
    java.lang.String postFeaturedImage = null;
    // post.title
    java.lang.String postTitle = null;
    // post.data
    PostData postData = null;
    // post.data != null
    boolean postDataJavaLangObjectNull = false;
    // post.data.address
    java.lang.String postDataAddress = null;
    // post.data.phoneNumbers
    List<String> postDataPhoneNumbers = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null post leaves the image, title and data null, and null data leaves the address and
      // phone list null. Every target therefore receives null instead of the pass throwing.
      postJavaLangObjectNull = (post) != (null);
      if (postJavaLangObjectNull) {
        postFeaturedImage = post.getFeaturedImage();
        postData = post.getData();
        postTitle = post.getTitle();
      }

      postDataJavaLangObjectNull = (postData) != (null);
      if (postDataJavaLangObjectNull) {
        postDataAddress = postData.getAddress();
        postDataPhoneNumbers = postData.getPhoneNumbers();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // show only the first phone number, if there is one
    this.mboundView3.removeAllViews();
    if (postDataPhoneNumbers != null) {
      if (!postDataPhoneNumbers.isEmpty()) {
        // With phone numbers [A, B], only A is added. A null or empty list leaves the container
        // empty.
        BindingUtil.addPhoneNumber(this.mboundView3.getContext(), this.mboundView3, postDataPhoneNumbers.get(0), false);
      }
    }
      BindingUtil.setAddress(this.mboundView4, postDataAddress);
      BindingUtil.setImageUrl(this.featuredImageView, postFeaturedImage);
      TextViewBindingAdapter.setText(this.titleView, postTitle);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): post
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.post is accepted; any other id returns false.
    if (BR.post == variableId) {
      setPost((com.tormetra.model.Post) variable);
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
