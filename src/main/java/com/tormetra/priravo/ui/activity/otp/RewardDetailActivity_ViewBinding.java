/*
 * Butter Knife binding for RewardDetailActivity. After BaseActivity_ViewBinding binds the
 * inherited views, the constructor finds each annotated id in the root view, casts it to the
 * field's widget type, and assigns it to the activity. unbind reverses this by nulling every field
 * and then unbinding the superclass. The target reference doubles as a flag, so unbind can succeed
 * only once.
 */
package com.tormetra.priravo.ui.activity.otp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;

public class RewardDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  public RewardDetailActivity target;

  /**
   * findRequiredView fails if an id is missing from the layout, and castView fails if the view has
   * another type. The layout therefore needs all nine ids with matching widget classes.
   */
  public RewardDetailActivity_ViewBinding(RewardDetailActivity target, View source) {
    super(target, source);

    // Kept so that unbind can later clear the fields of this same activity.
    this.target = target;

    target.txtSponsorName = Utils.castView(Utils.findRequiredView(source, R.id.txtSponsorName, "field 'txtSponsorName'"), R.id.txtSponsorName, "field 'txtSponsorName'", TextView.class);
    target.sponsorLogo = Utils.castView(Utils.findRequiredView(source, R.id.img_sponsor_logo, "field 'sponsorLogo'"), R.id.img_sponsor_logo, "field 'sponsorLogo'", SimpleDraweeView.class);
    target.availableRewards = Utils.castView(Utils.findRequiredView(source, R.id.txt_available_rewards, "field 'availableRewards'"), R.id.txt_available_rewards, "field 'availableRewards'", TextView.class);
    target.couponName = Utils.castView(Utils.findRequiredView(source, R.id.txt_coupon_name, "field 'couponName'"), R.id.txt_coupon_name, "field 'couponName'", TextView.class);
    target.txtProcessorDetail = Utils.castView(Utils.findRequiredView(source, R.id.txt_processor_detail, "field 'txtProcessorDetail'"), R.id.txt_processor_detail, "field 'txtProcessorDetail'", TextView.class);
    target.txtValidDate = Utils.castView(Utils.findRequiredView(source, R.id.txtValidDate, "field 'txtValidDate'"), R.id.txtValidDate, "field 'txtValidDate'", TextView.class);
    target.llyt = Utils.castView(Utils.findRequiredView(source, R.id.llyt, "field 'llyt'"), R.id.llyt, "field 'llyt'", LinearLayout.class);
    target.lblAvailableRewards = Utils.castView(Utils.findRequiredView(source, R.id.lbl_available_rewards, "field 'lblAvailableRewards'"), R.id.lbl_available_rewards, "field 'lblAvailableRewards'", TextView.class);
    target.txtCouponDescription = Utils.castView(Utils.findRequiredView(source, R.id.txt_coupon_description, "field 'txtCouponDescription'"), R.id.txt_coupon_description, "field 'txtCouponDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardDetailActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSponsorName = null;
    target.sponsorLogo = null;
    target.availableRewards = null;
    target.couponName = null;
    target.txtProcessorDetail = null;
    target.txtValidDate = null;
    target.llyt = null;
    target.lblAvailableRewards = null;
    target.txtCouponDescription = null;

    // The superclass is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
