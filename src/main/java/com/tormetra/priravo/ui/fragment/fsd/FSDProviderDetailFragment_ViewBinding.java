/*
 * Connects FSDProviderDetailFragment's view fields to views inside a root view, and later releases
 * them. The constructor looks up each id in the given root, checks its type, and writes it
 * straight into the fragment's public fields. unbind reverses this by nulling every field the
 * constructor set. The two calls are paired: unbind works once after construction, because it
 * clears the stored target and throws if the target is already null.
 */
package com.tormetra.priravo.ui.fragment.fsd;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class FSDProviderDetailFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which fragment to clear; null after unbind marks the bindings as
   * released.
   */
  public FSDProviderDetailFragment target;

  public FSDProviderDetailFragment_ViewBinding(FSDProviderDetailFragment target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException naming the field when the id is absent from
    // source, and castView throws if the found view is not a TextView. A layout mismatch therefore
    // fails at binding time rather than at first use.
    target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
    target.txtBranchName = Utils.castView(Utils.findRequiredView(source, R.id.txtBranchName, "field 'txtBranchName'"), R.id.txtBranchName, "field 'txtBranchName'", TextView.class);
    target.txtAddress = Utils.castView(Utils.findRequiredView(source, R.id.txtAddress, "field 'txtAddress'"), R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtPhone = Utils.castView(Utils.findRequiredView(source, R.id.txtPhone, "field 'txtPhone'"), R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtEmail = Utils.castView(Utils.findRequiredView(source, R.id.txtEmail, "field 'txtEmail'"), R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.txtWebsite = Utils.castView(Utils.findRequiredView(source, R.id.txtWebsite, "field 'txtWebsite'"), R.id.txtWebsite, "field 'txtWebsite'", TextView.class);
    target.txtDescription = Utils.castView(Utils.findRequiredView(source, R.id.txtDescription, "field 'txtDescription'"), R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.txtClass = Utils.castView(Utils.findRequiredView(source, R.id.txtClass, "field 'txtClass'"), R.id.txtClass, "field 'txtClass'", TextView.class);
    target.llytLinks = Utils.castView(Utils.findRequiredView(source, R.id.llytLinks, "field 'llytLinks'"), R.id.llytLinks, "field 'llytLinks'", LinearLayout.class);
    target.lytTxtLinks = Utils.castView(Utils.findRequiredView(source, R.id.lytTxtLinks, "field 'lytTxtLinks'"), R.id.lytTxtLinks, "field 'lytTxtLinks'", LinearLayout.class);
    target.txtDisclaimer = Utils.castView(Utils.findRequiredView(source, R.id.txtDisclaimer, "field 'txtDisclaimer'"), R.id.txtDisclaimer, "field 'txtDisclaimer'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The three line views are only looked up, not cast, because their fields take a plain View.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
  }

  @Override
  public void unbind() {
    FSDProviderDetailFragment target = this.target;
    // Makes a second unbind fail loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Dropping these references lets the old views be collected while the fragment object lives
    // on.
    target.txtName = null;
    target.txtBranchName = null;
    target.txtAddress = null;
    target.txtPhone = null;
    target.txtEmail = null;
    target.txtWebsite = null;
    target.txtDescription = null;
    target.txtClass = null;
    target.llytLinks = null;
    target.lytTxtLinks = null;
    target.txtDisclaimer = null;
    target.recyclerView = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
  }
}
