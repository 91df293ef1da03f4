/*
 * Binds a place detail screen: this layout holds the header image and the photo credit line, and
 * the post, the post list and the listener are forwarded to an included content_places_detail
 * binding. Each setter sets its own bit (listener 0x1, posts 0x2, post 0x4). invalidateAll sets
 * 0x8, which stands for all three, and also invalidates the included binding. executeBindings
 * works out the credit text and visibility from the post, pushes only the changed inputs into the
 * included binding and then runs that binding's pending pass, so both layouts update in the same
 * pass.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tormetra.model.Post;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;
import com.tormetra.priravo.util.BindingUtil;

import app.helpers.CommonHelper;

import java.util.List;

public class PlaceDetailDataBindingImpl extends PlaceDetailDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The root at index 0 includes content_places_detail, whose binding goes into slot 3. The
    // image and credit text take slots 1 and 2, and the three id-only views take slots 4 to 6, so
    // the array needs 7 slots.
    sIncludes.setIncludes(0, 
            new String[] {"content_places_detail"},
            new int[] {3},
            new int[] {R.layout.content_places_detail});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 4);
    sViewsWithIds.put(R.id.collapsing_toolbar, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
  }

  // views
  @NonNull
  public final CoordinatorLayout mboundView0;
  @NonNull
  public final TextView mboundView2;
  @NonNull
  public final ContentPlacesDetailBinding mboundView02;

  public PlaceDetailDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PlaceDetailDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
      , (AppBarLayout) bindings[4]
      , (CollapsingToolbarLayout) bindings[5]
      , (SimpleDraweeView) bindings[1]
      , (Toolbar) bindings[6]
      );
    this.image.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView02 = (ContentPlacesDetailBinding) bindings[3];
    // The included binding is registered as a child of this binding only when the include was
    // found.
    if (this.mboundView02 != null) {
        this.setContainedBinding(mboundView02);
    }
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // Passes the full rebind on to the included layout, which keeps its own dirty flags.
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, because executeBindings is what
    // runs it.
    if (mboundView02.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setListener(@Nullable ListItemClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public void setPosts(@Nullable List<Post> Posts) {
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // listener
    com.tormetra.priravo.ui.interfaces.ListItemClickListener listener = mListener;
    // posts
    java.util.List<com.tormetra.model.Post> posts = mPosts;
    // post
    com.tormetra.model.Post post = mPost;
    // post.photoCredit
    java.lang.String postPhotoCredit = null;
    // "Photo Credit: " + (post.photoCredit)
    java.lang.String postPhotoCreditEmptyPhotoCreditMe = null;
    // post.photoCredit == null
    boolean postPhotoCreditEmptyPhotoCredit = false;
    // post.photoCredit.isEmpty()
    boolean PostPhotoCreditEmptyPhotoCreditMe = false;
    // text shown as the photo credit
    java.lang.String postPhotoCreditEmptyPhotoCreditPostPhotoCreditEmptyPhotoCreditMe = null;
    // visibility of the photo credit view
    int postPhotoCreditEmptyPhotoCreditViewGoneViewVisible = 0;
    // post.featuredImage
    java.lang.String postFeaturedImage = null;
    // whether the photo credit text is left blank
    boolean photoCreditBlank = true;

    // 0xc is the post bit or the rebind-all bit. The credit and the image are read only then, and
    // they stay null for a null post.
    if ((dirtyFlags & 0xcL) != 0) {
      if (post != null) {
        postPhotoCredit = post.getPhotoCredit();
        postFeaturedImage = post.getFeaturedImage();
      }

      postPhotoCreditEmptyPhotoCredit = postPhotoCredit == null;
      // Bits 0x10/0x100 or 0x20/0x200 record whether the credit is null. The 0x210 check below is
      // always met by one of them here: 0x200 when the credit is null, 0x10 when it is not.
      if((dirtyFlags & 0xcL) != 0) {
        if(postPhotoCreditEmptyPhotoCredit) {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x100L;
        }
      }
    }
    // isEmpty is called only on a non-null credit, so a null credit never reaches it.
    if (((dirtyFlags & 0x210L) != 0) && (postPhotoCredit != null)) {
        PostPhotoCreditEmptyPhotoCreditMe = postPhotoCredit.isEmpty();
    }
    if ((dirtyFlags & 0xcL) != 0) {
        if (!postPhotoCreditEmptyPhotoCredit) {
            // photoCreditBlank starts out true, so a null credit counts as blank, and a non-null
            // credit is blank only when it is empty.
            photoCreditBlank = PostPhotoCreditEmptyPhotoCreditMe;
            PostPhotoCreditEmptyPhotoCreditMe = false;
        }
    if((dirtyFlags & 0xcL) != 0) {
        dirtyFlags |= photoCreditBlank ? 0x80L : 0x40L;
    }
    if((dirtyFlags & 0xcL) != 0) {
        dirtyFlags |= photoCreditBlank ? 0x800L : 0x400L;
    }
        // A blank credit hides the view; otherwise the visibility stays 0, which is View.VISIBLE.
        if (photoCreditBlank) {
            postPhotoCreditEmptyPhotoCreditViewGoneViewVisible = android.view.View.GONE;
        }
    }
    else {
        photoCreditBlank = false;
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // This runs only when the credit is shown, since 0x40 is set only for a non-blank credit.
        // For example, a credit of abc yields the Photo Credit prefix combined with abc.
        postPhotoCreditEmptyPhotoCreditMe = CommonHelper.concat("Photo Credit: ", postPhotoCredit);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // Traced cases: a null credit gives an empty string and GONE, an empty credit gives the
        // same, and a credit of abc gives the prefixed text with the view visible.
        postPhotoCreditEmptyPhotoCreditPostPhotoCreditEmptyPhotoCreditMe = photoCreditBlank ? "" : postPhotoCreditEmptyPhotoCreditMe;
    }
    if ((dirtyFlags & 0xcL) != 0) {
      com.tormetra.priravo.util.BindingUtil.setImageUrl(this.image, postFeaturedImage);
      // The included layout receives the same post, so it refreshes whenever the header does.
      this.mboundView02.setPost(post);
      TextViewBindingAdapter.setText(this.mboundView2, postPhotoCreditEmptyPhotoCreditPostPhotoCreditEmptyPhotoCreditMe);
      this.mboundView2.setVisibility(postPhotoCreditEmptyPhotoCreditViewGoneViewVisible);
    }
    // 0x9 is the listener bit or rebind-all, and 0xa below is the posts bit or rebind-all. Each
    // input is therefore forwarded only when it changed or on a full rebind.
    if ((dirtyFlags & 0x9L) != 0) {
      this.mboundView02.setListener(listener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.mboundView02.setPosts(posts);
    }
    // Runs the included binding's pending work now, including the values just set on it, so it
    // updates within this same pass.
    ViewDataBinding.executeBindingsOn(mboundView02);
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): posts
      flag 2 (0x4L): post
      flag 3 (0x8L): null
      flag 4 (0x10L): post.photoCredit != null
      flag 5 (0x20L): post.photoCredit == null
      flag 6 (0x40L): photo credit text shown
      flag 7 (0x80L): photo credit text blank
      flag 8 (0x100L): post.photoCredit != null
      flag 9 (0x200L): post.photoCredit == null
      flag 10 (0x400L): photo credit view visible
      flag 11 (0x800L): photo credit view gone
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts BR.post, BR.posts and BR.listener; any other id returns false.
    if (BR.post == variableId) {
      setPost((com.tormetra.model.Post) variable);
    }
    else if (BR.posts == variableId) {
      setPosts((java.util.List<com.tormetra.model.Post>) variable);
    }
    else if (BR.listener == variableId) {
      setListener((com.tormetra.priravo.ui.interfaces.ListItemClickListener) variable);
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
