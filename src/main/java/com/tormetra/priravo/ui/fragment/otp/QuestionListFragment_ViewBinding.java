/*
 * Binds QuestionListFragment's switcher, progress bar and list views by id from an inflated
 * layout, and unbind sets those three fields back to null.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class QuestionListFragment_ViewBinding implements Unbinder {
  private QuestionListFragment target;

  @UiThread
  public QuestionListFragment_ViewBinding(QuestionListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or if the view has a different type, and the message
    // names the field it was meant for.
    target.switcher = Utils.castView(Utils.findRequiredView(source, R.id.question_list_viewSwitcher, "field 'switcher'"), R.id.question_list_viewSwitcher, "field 'switcher'", ViewSwitcher.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.question_list_progress, "field 'progressBar'"), R.id.question_list_progress, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.question_list_recyclerView, "field 'recyclerView'"), R.id.question_list_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionListFragment target = this.target;
    // unbind works once, because it clears the target before clearing the views, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switcher = null;
    target.progressBar = null;
    target.recyclerView = null;
  }
}
