package com.tormetra.priravo.base;

import android.view.View;

/**
 * PostDetailActivity binds no views of its own; the subclass bindings extend this one so the
 * player and base views are bound first.
 */
public class PostDetailActivity_ViewBinding extends PlayerFragmentActivity_ViewBinding {
  public PostDetailActivity postDetailTarget;

  public PostDetailActivity_ViewBinding(PostDetailActivity target, View source) {
    super(target, source);
    this.postDetailTarget = target;
  }

  @Override
  public void unbind() {
    if (this.postDetailTarget == null) throw new IllegalStateException("Bindings already cleared.");
    this.postDetailTarget = null;

    super.unbind();
  }
}
