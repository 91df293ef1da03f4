/*
 * Attaches the title, date, description and container views of a notification row to a
 * QuestionNotificationHolder, and clears them on unbind. Each view is fetched by id from the
 * source and cast to its declared type. A missing or mistyped view stops binding with an error.
 * The container is found under R.id.holder, although its field is named rltHolder.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class QuestionNotificationAdapter$QuestionNotificationHolder_ViewBinding implements Unbinder {
  public QuestionNotificationAdapter.QuestionNotificationHolder target;

  public QuestionNotificationAdapter$QuestionNotificationHolder_ViewBinding(
      QuestionNotificationAdapter.QuestionNotificationHolder target, View source) {
    this.target = target;

    target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDate = Utils.castView(Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate'"), R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtDescription = Utils.castView(Utils.findRequiredView(source, R.id.txtDescription, "field 'txtDescription'"), R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.rltHolder = Utils.castView(Utils.findRequiredView(source, R.id.holder, "field 'rltHolder'"), R.id.holder, "field 'rltHolder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QuestionNotificationAdapter.QuestionNotificationHolder target = this.target;
    // A second unbind call throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtDate = null;
    target.txtDescription = null;
    target.rltHolder = null;
  }
}
