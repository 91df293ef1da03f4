/*
 * Binds PostDetailActivity's player views as part of the ButterKnife chain: the constructor lets
 * BaseActivity_ViewBinding bind first, then looks up the mini player container, while unbind
 * clears that field before handing on to the parent's unbind.
 */
package com.tormetra.priravo.base;

import android.view.View;

import butterknife.internal.Utils;

import com.tormetra.priravo.R;

/**
 * Binds the optional mini player container after the base views.
 */
public class PlayerFragmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  public PlayerFragmentActivity playerTarget;

  public PlayerFragmentActivity_ViewBinding(PlayerFragmentActivity target, View source) {
    super(target, source);
    this.playerTarget = target;

    // The lookup is optional, so a layout without mini_player_container leaves the field null,
    // which PlayerFragmentActivity checks before showing or hiding.
    target.miniPlayerContainer = Utils.findOptionalViewAsType(source, R.id.mini_player_container, "field 'miniPlayerContainer'", View.class);
  }

  @Override
  public void unbind() {
    PlayerFragmentActivity target = this.playerTarget;
    // playerTarget is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.playerTarget = null;

    target.miniPlayerContainer = null;

    super.unbind();
  }
}
