/*
 * Connects eight audio-screen views to fields of AudioDetailActivity and later clears them. The
 * constructor lets PostDetailActivity_ViewBinding bind its shared fields first, then finds each
 * view by id in source and casts it. unbind works in reverse: it nulls this class's fields, then
 * calls the parent's unbind. It may run once per binding.
 */
package com.tormetra.priravo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.PostDetailActivity_ViewBinding;

public class AudioDetailActivity_ViewBinding extends PostDetailActivity_ViewBinding {
    /**
     * Holds the bound activity so unbind can reach it. Once unbind sets it to null, the binding
     * counts as cleared.
     */
    public AudioDetailActivity target;

    public AudioDetailActivity_ViewBinding(AudioDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView throws IllegalStateException, naming the field, if the layout has no
        // such id. castView throws if the view is not the expected type, such as NestedScrollView
        // here. A layout missing any one of these eight views therefore fails while binding, not
        // later.
        target.mScrollView = Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.mAudioTime = Utils.castView(Utils.findRequiredView(source, R.id.audio_time, "field 'mAudioTime'"), R.id.audio_time, "field 'mAudioTime'", TextView.class);
        target.mPlayBtn = Utils.castView(Utils.findRequiredView(source, R.id.play, "field 'mPlayBtn'"), R.id.play, "field 'mPlayBtn'", ImageView.class);
        target.mSeekbar = Utils.castView(Utils.findRequiredView(source, R.id.seekbar, "field 'mSeekbar'"), R.id.seekbar, "field 'mSeekbar'", SeekBar.class);
        target.mAppBar = Utils.castView(Utils.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        target.mCollapsingToolbar = Utils.castView(Utils.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'"), R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
        target.bufferingText = Utils.castView(Utils.findRequiredView(source, R.id.buffering, "field 'bufferingText'"), R.id.buffering, "field 'bufferingText'", TextView.class);
        target.mOverlay = Utils.castView(Utils.findRequiredView(source, R.id.overlay, "field 'mOverlay'"), R.id.overlay, "field 'mOverlay'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AudioDetailActivity target = this.target;
        // A second unbind finds target already null and throws, so the fields are cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScrollView = null;
        target.mAudioTime = null;
        target.mPlayBtn = null;
        target.mSeekbar = null;
        target.mAppBar = null;
        target.mCollapsingToolbar = null;
        target.bufferingText = null;
        target.mOverlay = null;

        // The parent clears its own fields after this class's, which reverses the order the
        // constructor bound them in.
        super.unbind();
    }
}
