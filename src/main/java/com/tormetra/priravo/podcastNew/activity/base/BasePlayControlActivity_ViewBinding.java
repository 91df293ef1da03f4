/*
 * Binds the app bar, top controller, player view and content container for the play-control
 * activity by id, and clears them on unbind before the parent binding clears its own fields.
 * findRequiredView throws when an id is missing and castView when the view isn't of the expected
 * class, while unbinding twice throws IllegalStateException.
 */
package com.tormetra.priravo.podcastNew.activity.base;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;

public class BasePlayControlActivity_ViewBinding extends BaseActivity_ViewBinding {
  public BasePlayControlActivity target;

  public BasePlayControlActivity_ViewBinding(BasePlayControlActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mAppBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.app_bar, "field 'mAppBarLayout'"), R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.topController = Utils.castView(Utils.findRequiredView(source, R.id.top_controller, "field 'topController'"), R.id.top_controller, "field 'topController'", RelativeLayout.class);
    target.playerView = Utils.castView(Utils.findRequiredView(source, R.id.player_view, "field 'playerView'"), R.id.player_view, "field 'playerView'", RelativeLayout.class);
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
  }

  @Override
  public void unbind() {
    BasePlayControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind fails the check above.
    this.target = null;

    target.mAppBarLayout = null;
    target.topController = null;
    target.playerView = null;
    target.container = null;

    super.unbind();
  }
}
