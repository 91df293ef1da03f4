/*
 * Fills the post header views from one Post. setPost stores the post, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings runs when either bit is set. It reads
 * the post's fields, falls back to null, "0" or an empty string for missing values, and writes
 * every text and visibility in one block.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tormetra.model.Post;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;
import com.tormetra.priravo.util.BindingUtil;

public class ViewContentHeadBindingImpl extends ViewContentHeadBinding  {

    /**
     * Both are null because the layout has no includes and no view is found by id alone.
     * mapBindings gets 9 slots: root 0, title 1, category 2, thumbnail 3, likes 4, like icon 5,
     * share 6, time 7 and divider 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout mboundView0;

    public ViewContentHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewContentHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[8]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.categoryText.setTag(null);
        this.divider.setTag(null);
        this.thumbnail.setTag(null);
        this.likesText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.likeIcon.setTag(null);
        this.shareText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests 0x3, so this bit rebinds everything just as a post change
                // (0x1) does.
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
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

    // variable id is the one notified by setPost
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.post == variableId) {
            setPost((Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(Post Post) {
        this.post = Post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        Post post = this.post;
        String postCategory = null;
        String postTotalShare = null;
        String title = null;
        int postDataType = 0;
        String postTotalLikes = null;
        Long postCreatedAt = null;
        boolean categoryNotNull = false;
        boolean totalShareNotNull = false;
        boolean titleNotNull = false;
        boolean postDataTypeEquals1 = false;
        boolean totalLikesNotNull = false;
        int categoryVisibility = 0;
        int contentVisibility = 0;
        int titleVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null post, every getter value stays null and dataType stays 0. The
                // category and content views are then hidden, the title shows with no text, and
                // the likes and shares show "0".
                if (post != null) {
                    postCategory = post.getCategory();
                    postTotalShare = post.getTotalShare();
                    title = post.getTitle();
                    postDataType = post.getDataType();
                    postTotalLikes = post.getTotalLikes();
                    postCreatedAt = post.getCreatedAt();
                }

                categoryNotNull = (postCategory) != (null);
                totalShareNotNull = (postTotalShare) != (null);
                titleNotNull = (title) != (null);
                postDataTypeEquals1 = (postDataType) == (1);
                totalLikesNotNull = (postTotalLikes) != (null);
            // Bits 0x4 through 0x2000 only record, in the local copy, which branch each check
            // took. Of these, only 0x20 (category present) is read again below.
            if((dirtyFlags & 0x3L) != 0) {
                if(categoryNotNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(totalShareNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(titleNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(postDataTypeEquals1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(totalLikesNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // contentVisibility depends on the title alone and applies to the divider,
                // thumbnail, likes, like icon, share and time views. The title view is hidden only
                // when dataType is 1.
                categoryVisibility = ((categoryNotNull) ? (View.VISIBLE) : (View.GONE));
                contentVisibility = ((titleNotNull) ? (View.VISIBLE) : (View.GONE));
                titleVisibility = ((postDataTypeEquals1) ? (View.GONE) : (View.VISIBLE));
        }
        String likesString = null;
        String sharesString = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // Missing counts fall back to "0". Example: a null totalLikes and a totalShare of
                // "5" start the texts with "0 " and "5 ", followed by the like and share strings.
                String shares = ((totalShareNotNull) ? (postTotalShare) : ("0"));
                String likes = ((totalLikesNotNull) ? (postTotalLikes) : ("0"));
                likesString = likes + " " + this.likesText.getResources().getString(R.string.like);
                sharesString = shares + " " + this.shareText.getResources().getString(R.string.share);
        }
        String categoryString = null;
        if ((dirtyFlags & 0x20L) != 0) {
                // Reached only when the category is non-null. Example: a category of "News" gives
                // "News - ".
                categoryString = ((post != null) ? (post.getCategory()) : (null)) + " - ";
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A missing category gives empty text, and categoryVisibility already makes the
                // view GONE.
                categoryString = ((categoryNotNull) ? (categoryString) : (""));
        }
        else {
                categoryString = null;
        }
        // All views are written together whenever the post changed or everything was invalidated.
        // TextViewBindingAdapter.setText skips text that is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.categoryText, categoryString);
            this.categoryText.setVisibility(categoryVisibility);
            this.divider.setVisibility(contentVisibility);
            this.thumbnail.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.likesText, likesString);
            this.likesText.setVisibility(contentVisibility);
            this.likeIcon.setVisibility(contentVisibility);
            this.shareText.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.shareText, sharesString);
            this.timeText.setVisibility(contentVisibility);
            // postCreatedAt is null when post is null, and it is passed to
            // BindingUtil.setTimestamp as is.
            BindingUtil.setTimestamp(this.timeText, postCreatedAt, true);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): post
        flag 1 (0x2L): null
    flag mapping end*/
}
