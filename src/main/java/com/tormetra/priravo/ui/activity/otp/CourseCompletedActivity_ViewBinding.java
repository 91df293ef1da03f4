/*
 * Connects CourseCompletedActivity to its layout. Each required view is looked up by id in the
 * source view, cast to its field's type and stored on the activity. Debounced click listeners are
 * attached to the two buttons and call the activity's handlers. unbind clears those fields,
 * detaches the listeners and then lets the base binding release its own views.
 */
package com.tormetra.priravo.ui.activity.otp;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;

public class CourseCompletedActivity_ViewBinding extends BaseActivity_ViewBinding {
  public com.tormetra.priravo.ui.activity.otp.CourseCompletedActivity target;

  /**
   * Holds the clickable views so that unbind can still remove their listeners after the activity's
   * fields have been set to null.
   */
  public View viewReward;

  public View viewCertificate;

  public CourseCompletedActivity_ViewBinding(final com.tormetra.priravo.ui.activity.otp.CourseCompletedActivity target,
      View source) {
    // The base binding runs first, so the base activity's views are bound before this screen's
    // views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, when the layout lacks the id. castView
    // throws when the view has a different type.
    view = Utils.findRequiredView(source, R.id.btnReward, "field 'rewardButton' and method 'onBtnRewardClicked'");
    target.rewardButton = Utils.castView(view, R.id.btnReward, "field 'rewardButton'", Button.class);
    viewReward = view;
    // The debouncing listener turns rapid repeated taps into a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnRewardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCertificate, "field 'certificateButton' and method 'onBtnCertificateClicked'");
    target.certificateButton = Utils.castView(view, R.id.btnCertificate, "field 'certificateButton'", Button.class);
    viewCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCertificateClicked();
      }
    });
    target.txtReward = Utils.castView(Utils.findRequiredView(source, R.id.txtReward, "field 'txtReward'"), R.id.txtReward, "field 'txtReward'", TextView.class);
    target.txtCompletedDetail = Utils.castView(Utils.findRequiredView(source, R.id.txtCompletedDetail, "field 'txtCompletedDetail'"), R.id.txtCompletedDetail, "field 'txtCompletedDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    com.tormetra.priravo.ui.activity.otp.CourseCompletedActivity target = this.target;
    // A second unbind fails at this point, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardButton = null;
    target.certificateButton = null;
    target.txtReward = null;
    target.txtCompletedDetail = null;

    // Listeners are removed so that the views no longer refer back to the activity through the
    // anonymous classes.
    viewReward.setOnClickListener(null);
    viewReward = null;
    viewCertificate.setOnClickListener(null);
    viewCertificate = null;

    super.unbind();
  }
}
