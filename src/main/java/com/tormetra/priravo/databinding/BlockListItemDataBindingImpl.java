/*
 * Shows one Post as a title, a plain-text description and an image. setPost() stores the Post,
 * sets dirty bit 0x1 and requests a rebind; the later executeBindings() pass reads the title and
 * description, turns the description's HTML into plain text, writes both TextViews and passes the
 * image view and Post to BindingUtil.setPostImage(). A full refresh redoes the same work.
 */
package com.tormetra.priravo.databinding;

import android.os.Build;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Post;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;

public class BlockListItemDataBindingImpl extends BlockListItemDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final com.facebook.drawee.view.SimpleDraweeView mboundView3;

    public BlockListItemDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots filled from layout tags: 0 the container, 1 the title, 2 the description, 3
        // the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlockListItemDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a new post and 0x2 a full refresh. executeBindings() tests both through the mask 0x3.
     */
    public long mDirtyFlags = -1L;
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
    public void setPost(Post Post) {
        this.mPost = Post;
        synchronized(this) {
            // The bit is set under the lock executeBindings() uses to take and clear the flags, so
            // a change made during a pass is kept for the next one.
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
        java.lang.String fromHtmlPostDescriptionToStringReplaceAll = null;
        com.tormetra.model.Post post = mPost;
        java.lang.String postTitle = null;
        java.lang.String postDescription = null;

        // A new Post and a full refresh both pass this test, so every pass rebuilds the
        // description text.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null post leaves title and description null; a null description is parsed as empty text.
                if (post != null) {
                    // read post.title
                    postTitle = post.getTitle();
                    // read post.description
                    postDescription = post.getDescription();
                }

                if (postDescription == null) postDescription = "";

                // Html.fromHtml(String, int) exists only from API 24; older releases use the
                // one-argument form, whose behaviour FROM_HTML_MODE_LEGACY matches.
                if(Build.VERSION.SDK_INT >= 24) {

                    // read Html.fromHtml(post.description, Html.FROM_HTML_MODE_LEGACY).toString()
                    fromHtmlPostDescriptionToStringReplaceAll = Html.fromHtml(postDescription, Html.FROM_HTML_MODE_LEGACY).toString();
                }
                else {

                    // read Html.fromHtml(post.description).toString()
                    fromHtmlPostDescriptionToStringReplaceAll = Html.fromHtml(postDescription).toString();
                }

                // strip object replacement characters left by embedded images
                fromHtmlPostDescriptionToStringReplaceAll = fromHtmlPostDescriptionToStringReplaceAll.replaceAll("\ufffc", "");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, postTitle);
            // toString() dropped every span, so links and styling are lost: "<b>Hi</b> there"
            // shows as "Hi there". Unlike the title, which goes through
            // TextViewBindingAdapter.setText() and skips unchanged text, the description is set on
            // every pass.
            this.mboundView2.setText(fromHtmlPostDescriptionToStringReplaceAll);
            // The Post is passed as is, so a null Post reaches BindingUtil when none has been set.
            com.tormetra.priravo.util.BindingUtil.setPostImage(this.mboundView3, post, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.post == variableId) {
            // A value that is not a Post throws ClassCastException; null is accepted.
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
