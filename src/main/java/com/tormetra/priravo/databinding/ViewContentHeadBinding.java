/*
 * Holds references to the post header views (category, title, time, likes and shares texts,
 * thumbnail, like icon, divider) and the bound post. Filling the views is left to a subclass
 * through setPost.
 */
package com.tormetra.priravo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Post;

public abstract class ViewContentHeadBinding extends ViewDataBinding {

    public final TextView categoryText;
    public final View divider;
    public final ImageView thumbnail;
    public final TextView likesText;
    public final ImageView likeIcon;
    public final TextView shareText;
    public final TextView timeText;
    public final TextView titleText;
    public Post post;

    /**
     * The parameters imgPerson, imgLike and tvTitle are stored as thumbnail, likeIcon and
     * titleText, and the others keep their names. localFieldCount goes straight to
     * ViewDataBinding.
     */
    public ViewContentHeadBinding(DataBindingComponent bindingComponent, View root,
                                     int localFieldCount, TextView categoryText, View divider,
                                     ImageView imgPerson, TextView likesText, ImageView imgLike,
                                     TextView shareText, TextView timeText, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);

        this.categoryText = categoryText;
        this.divider = divider;
        this.thumbnail = imgPerson;
        this.likesText = likesText;
        this.likeIcon = imgLike;
        this.shareText = shareText;
        this.timeText = timeText;
        this.titleText = tvTitle;
    }

    public abstract void setPost(Post post);

}
