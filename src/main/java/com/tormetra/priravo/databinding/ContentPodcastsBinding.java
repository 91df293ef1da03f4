/*
 * Declares the podcast-content binding type with its views' root and a single setPodcast variable
 * slot that subclasses fill in.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Podcast;

public abstract class ContentPodcastsBinding extends ViewDataBinding {

    public ContentPodcastsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPodcast(Podcast podcast);

}
