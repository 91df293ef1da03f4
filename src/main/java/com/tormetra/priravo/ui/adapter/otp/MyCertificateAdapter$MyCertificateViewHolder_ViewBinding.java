/*
 * Binds the certificate row's three TextViews from an inflated row view by id, throwing if any id
 * is missing or is not a TextView. unbind() nulls those fields again.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class MyCertificateAdapter$MyCertificateViewHolder_ViewBinding implements Unbinder {
  public MyCertificateAdapter.MyCertificateViewHolder target;

  public MyCertificateAdapter$MyCertificateViewHolder_ViewBinding(
      MyCertificateAdapter.MyCertificateViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDate = Utils.castView(Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate'"), R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCertificateAdapter.MyCertificateViewHolder target = this.target;
    // Unbinding is single-use: target is cleared before the fields, so a second call finds null
    // and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDate = null;
    target.txtName = null;
  }
}
