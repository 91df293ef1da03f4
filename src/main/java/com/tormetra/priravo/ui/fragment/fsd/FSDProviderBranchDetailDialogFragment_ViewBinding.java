/*
 * Binds the provider dialog's eight text views and its close button by id through ButterKnife's
 * Unbinder contract. The constructor assigns each text view to the dialog and attaches a debounced
 * click listener to the close button. unbind clears the fields, detaches the listener and drops
 * the dialog reference, and it throws if called again.
 */
package com.tormetra.priravo.ui.fragment.fsd;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class FSDProviderBranchDetailDialogFragment_ViewBinding implements Unbinder {
  public FSDProviderBranchDetailDialogFragment target;

  /**
   * Kept only so that unbind can detach the close button's listener.
   */
  public View imgCloseView;

  public FSDProviderBranchDetailDialogFragment_ViewBinding(
      final FSDProviderBranchDetailDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field, if the id is missing, and castView throws
    // if the view is not a TextView.
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtAddress = Utils.castView(Utils.findRequiredView(source, R.id.txtAddress, "field 'txtAddress'"), R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtPhone = Utils.castView(Utils.findRequiredView(source, R.id.txtPhone, "field 'txtPhone'"), R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtEmail = Utils.castView(Utils.findRequiredView(source, R.id.txtEmail, "field 'txtEmail'"), R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.txtWebsite = Utils.castView(Utils.findRequiredView(source, R.id.txtWebsite, "field 'txtWebsite'"), R.id.txtWebsite, "field 'txtWebsite'", TextView.class);
    target.txtDescription = Utils.castView(Utils.findRequiredView(source, R.id.txtDescription, "field 'txtDescription'"), R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.txtClass = Utils.castView(Utils.findRequiredView(source, R.id.txtClass, "field 'txtClass'"), R.id.txtClass, "field 'txtClass'", TextView.class);
    target.txtBranchName = Utils.castView(Utils.findRequiredView(source, R.id.txtBranchName, "field 'txtBranchName'"), R.id.txtBranchName, "field 'txtBranchName'", TextView.class);
    // The quoted method name only appears in the error text when the view is missing; the listener
    // itself calls dismiss on the dialog directly.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onImgCloseClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    FSDProviderBranchDetailDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtAddress = null;
    target.txtPhone = null;
    target.txtEmail = null;
    target.txtWebsite = null;
    target.txtDescription = null;
    target.txtClass = null;
    target.txtBranchName = null;

    // Removing the listener stops the close button from holding the dialog through the anonymous
    // listener.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
