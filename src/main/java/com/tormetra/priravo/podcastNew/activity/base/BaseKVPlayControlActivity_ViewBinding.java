/*
 * Binds rootView from R.id.root_view on top of the parent class's bindings and clears it on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.tormetra.priravo.podcastNew.activity.base;

import android.view.View;

import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class BaseKVPlayControlActivity_ViewBinding extends BasePlayControlActivity_ViewBinding {
  public BaseKVPlayControlActivity target;

  public BaseKVPlayControlActivity_ViewBinding(BaseKVPlayControlActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the layout has no view with this id.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
  }

  @Override
  public void unbind() {
    BaseKVPlayControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;

    super.unbind();
  }
}
