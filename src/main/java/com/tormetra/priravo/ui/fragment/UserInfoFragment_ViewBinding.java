/*
 * Binds UserInfoFragment's placeholder view and sends clicks on the edit control to
 * onEditPreference. The debouncing listener ignores rapid repeat clicks. The edit view is kept in
 * a field so unbind can remove its listener. Calling unbind a second time throws.
 */
package com.tormetra.priravo.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class UserInfoFragment_ViewBinding implements Unbinder {
  public UserInfoFragment target;

  public View editView;

  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    target.placeHolderView = Utils.findRequiredView(source, R.id.mini_player_placeholder_margin, "field 'placeHolderView'");
    view = Utils.findRequiredView(source, R.id.user_info_edit, "method 'onEditPreference'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEditPreference();
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeHolderView = null;

    // Removing the listener stops the view from calling back into the fragment after unbinding.
    editView.setOnClickListener(null);
    editView = null;
  }
}
