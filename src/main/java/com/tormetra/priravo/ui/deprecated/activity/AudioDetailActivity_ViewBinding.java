/*
 * Binds seven views from an AudioDetailActivity layout to the activity's fields, after the base
 * binding has handled the inherited ones. The target is kept in target21 so unbind can null the
 * same fields later and refuse a second call.
 */
package com.tormetra.priravo.ui.deprecated.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;

public class AudioDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  public AudioDetailActivity target21;

  public AudioDetailActivity_ViewBinding(AudioDetailActivity target, View source) {
    // Runs first so base-class views are bound before this class's own; unbind reverses that
    // order.
    super(target, source);

    this.target21 = target;

    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has another type; the quoted field name appears in those errors.
    target.mScrollView = Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mAudioTime = Utils.castView(Utils.findRequiredView(source, R.id.audio_time, "field 'mAudioTime'"), R.id.audio_time, "field 'mAudioTime'", TextView.class);
    target.mPlayBtn = Utils.castView(Utils.findRequiredView(source, R.id.play, "field 'mPlayBtn'"), R.id.play, "field 'mPlayBtn'", ImageView.class);
    target.mSeekbar = Utils.castView(Utils.findRequiredView(source, R.id.seekbar, "field 'mSeekbar'"), R.id.seekbar, "field 'mSeekbar'", SeekBar.class);
    target.mAppBar = Utils.castView(Utils.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mCollapsingToolbar = Utils.castView(Utils.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'"), R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.bufferingText = Utils.castView(Utils.findRequiredView(source, R.id.buffering, "field 'bufferingText'"), R.id.buffering, "field 'bufferingText'", TextView.class);
  }

  @Override
  public void unbind() {
    AudioDetailActivity target = this.target21;
    // A null reference means unbind has already run, so a repeat call fails instead of doing
    // nothing.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    else {
      this.target21 = null;

      target.mScrollView = null;
      target.mAudioTime = null;
      target.mPlayBtn = null;
      target.mSeekbar = null;
      target.mAppBar = null;
      target.mCollapsingToolbar = null;
      target.bufferingText = null;
      // Called after this class's fields are cleared, mirroring the constructor, where the base
      // binding ran first.
      super.unbind();
    }
  }
}
