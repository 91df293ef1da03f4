/*
 * Binds CouponActivity's view fields and click handlers to a view tree. The constructor finds each
 * required view by id, casts it to the field's type and stores it on the target. For the transfer,
 * email and copy buttons it also installs a DebouncingOnClickListener that calls the matching
 * activity method, and it keeps each of those views so the listener can be removed later. unbind
 * reverses all of this: it clears the target reference, nulls every field, detaches the three
 * listeners and finally lets the base class unbind. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.tormetra.priravo.ui.activity.otp;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;
import com.tormetra.priravo.podcastNew.views.DelegatedSwipeRefreshLayout;

public class CouponActivity_ViewBinding extends BaseActivity_ViewBinding {
  public CouponActivity target;

  /**
   * Kept only so unbind can remove the click listener of each of these three views.
   */
  public View btnTransferView;

  public View btnEmailView;

  public View btnCopyView;

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    // The base binding runs first, so inherited fields are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view has
    // another type. The strings name the field or method in those error messages.
    target.txtSponsorName = Utils.castView(Utils.findRequiredView(source, R.id.txtSponsorName, "field 'txtSponsorName'"), R.id.txtSponsorName, "field 'txtSponsorName'", TextView.class);
    target.imgSponsorLogo = Utils.castView(Utils.findRequiredView(source, R.id.img_sponsor_logo, "field 'imgSponsorLogo'"), R.id.img_sponsor_logo, "field 'imgSponsorLogo'", SimpleDraweeView.class);
    target.txtCouponCode = Utils.castView(Utils.findRequiredView(source, R.id.txt_coupon_code, "field 'txtCouponCode'"), R.id.txt_coupon_code, "field 'txtCouponCode'", TextView.class);
    target.txtCouponName = Utils.castView(Utils.findRequiredView(source, R.id.txt_coupon_name, "field 'txtCouponName'"), R.id.txt_coupon_name, "field 'txtCouponName'", TextView.class);
    target.txtValidDate = Utils.castView(Utils.findRequiredView(source, R.id.txtValidDate, "field 'txtValidDate'"), R.id.txtValidDate, "field 'txtValidDate'", TextView.class);
    target.llyt = Utils.castView(Utils.findRequiredView(source, R.id.llyt, "field 'llyt'"), R.id.llyt, "field 'llyt'", LinearLayout.class);
    target.rlytCouponCode = Utils.castView(Utils.findRequiredView(source, R.id.rlytCouponCode, "field 'rlytCouponCode'"), R.id.rlytCouponCode, "field 'rlytCouponCode'", FrameLayout.class);
    target.txtProcessorDetail = Utils.castView(Utils.findRequiredView(source, R.id.txtProcessorDetail, "field 'txtProcessorDetail'"), R.id.txtProcessorDetail, "field 'txtProcessorDetail'", TextView.class);
    // btnTransfer is both a field and a click target, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.btnTransfer, "field 'btnTransfer' and method 'onBtnTranserClicked'");
    target.btnTransfer = Utils.castView(view, R.id.btnTransfer, "field 'btnTransfer'", Button.class);
    btnTransferView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // which limits double taps on redeem.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnTranserClicked();
      }
    });
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", DelegatedSwipeRefreshLayout.class);
    target.txtCouponDescription = Utils.castView(Utils.findRequiredView(source, R.id.txtCouponDescription, "field 'txtCouponDescription'"), R.id.txtCouponDescription, "field 'txtCouponDescription'", TextView.class);
    // btnEmail and btnCopy have no fields on the activity; they are looked up only to attach their
    // handlers.
    view = Utils.findRequiredView(source, R.id.btnEmail, "method 'onBtnEmailClicked'");
    btnEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCopy, "method 'onBtnCopyClicked'");
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCopyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // target is cleared right after this check, so a repeated unbind fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSponsorName = null;
    target.imgSponsorLogo = null;
    target.txtCouponCode = null;
    target.txtCouponName = null;
    target.txtValidDate = null;
    target.llyt = null;
    target.rlytCouponCode = null;
    target.txtProcessorDetail = null;
    target.btnTransfer = null;
    target.swipeRefreshLayout = null;
    target.txtCouponDescription = null;

    // Removing the listeners stops these views from holding the activity through their handlers
    // after unbind.
    btnTransferView.setOnClickListener(null);
    btnTransferView = null;
    btnEmailView.setOnClickListener(null);
    btnEmailView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;

    // The base class unbinds last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
