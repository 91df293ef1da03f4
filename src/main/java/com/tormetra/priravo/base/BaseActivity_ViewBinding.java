/*
 * ButterKnife binding for BaseActivity. The constructor looks up fab_question as a required view,
 * stores it and routes its clicks through a debouncing listener to onFabQuestionClicked. It looks
 * up toolbar as optional, so mToolbar stays null without one. unbind clears both fields and the
 * click listener, and a second call throws because target is already null.
 */
package com.tormetra.priravo.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tormetra.priravo.R;

public class BaseActivity_ViewBinding implements Unbinder {
  public BaseActivity target;

  public View fabQuestionView;

  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fab_question, "field 'fabQuestion' and method 'onFabQuestionClicked'");
    target.fabQuestion = Utils.castView(view, R.id.fab_question, "field 'fabQuestion'", FloatingActionButton.class);
    fabQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFabQuestionClicked();
      }
    });
    // Optional lookup yields null rather than failing when the layout has no toolbar.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabQuestion = null;
    target.mToolbar = null;

    fabQuestionView.setOnClickListener(null);
    fabQuestionView = null;
  }
}
