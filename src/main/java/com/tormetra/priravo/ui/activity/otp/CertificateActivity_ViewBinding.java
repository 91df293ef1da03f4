/*
 * Binds CertificateActivity's layout views to its fields and wires its three click handlers. The
 * constructor looks up each required view in source, casts it to the field's type and sets
 * debouncing click listeners that call back into the activity. It keeps the clicked views so
 * unbind can detach their listeners, clear every field it set and then let the base class clean
 * up. A binding can be cleared only once.
 */
package com.tormetra.priravo.ui.activity.otp;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;

public class CertificateActivity_ViewBinding extends BaseActivity_ViewBinding {
  public CertificateActivity target;

  public View qrCodeViewClickTarget;

  public View sendEmailClickTarget;

  public View shareClickTarget;

  public CertificateActivity_ViewBinding(final CertificateActivity target, View source) {
    // The base class binds its own views first; unbind calls super last, in the reverse order.
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the qrCodeView field and its click handler. findRequiredView throws
    // if the id is missing from the layout, and the description string names both uses in that
    // error.
    view = Utils.findRequiredView(source, R.id.qrCodeView, "field 'qrCodeView' and method 'onQRcodeViewClicked'");
    target.qrCodeView = Utils.castView(view, R.id.qrCodeView, "field 'qrCodeView'", ImageView.class);
    qrCodeViewClickTarget = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first one is processed,
    // so a quick double tap does not share or open the viewer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onQRcodeViewClicked(clicked);
      }
    });
    target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDescription = Utils.castView(Utils.findRequiredView(source, R.id.txtDescription, "field 'txtDescription'"), R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.txtDate = Utils.castView(Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate'"), R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtInstructorName = Utils.castView(Utils.findRequiredView(source, R.id.txtInstructorName, "field 'txtInstructorName'"), R.id.txtInstructorName, "field 'txtInstructorName'", TextView.class);
    // The scrollView field is bound to R.id.fragment_container, so renaming that id in the layout
    // breaks this lookup.
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.fragment_container, "field 'scrollView'"), R.id.fragment_container, "field 'scrollView'", ScrollView.class);
    target.txtDisclaimer = Utils.castView(Utils.findRequiredView(source, R.id.txtDisclaimer, "field 'txtDisclaimer'"), R.id.txtDisclaimer, "field 'txtDisclaimer'", TextView.class);
    target.imgSponsor = Utils.castView(Utils.findRequiredView(source, R.id.imgSponsor, "field 'imgSponsor'"), R.id.imgSponsor, "field 'imgSponsor'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.btnSendEmail, "method 'onBtnSendEmailClicked'");
    sendEmailClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnSendEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'onBtnShareClicked'");
    shareClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnShareClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CertificateActivity target = this.target;
    // Clearing target first marks the binding as cleared, so a second unbind throws
    // IllegalStateException instead of running against null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCodeView = null;
    target.txtName = null;
    target.txtDescription = null;
    target.txtDate = null;
    target.txtInstructorName = null;
    target.scrollView = null;
    target.txtDisclaimer = null;
    target.imgSponsor = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity, so views
    // that outlive it do not keep it reachable.
    qrCodeViewClickTarget.setOnClickListener(null);
    qrCodeViewClickTarget = null;
    sendEmailClickTarget.setOnClickListener(null);
    sendEmailClickTarget = null;
    shareClickTarget.setOnClickListener(null);
    shareClickTarget = null;

    super.unbind();
  }
}
