/*
 * Connects CourseViewActivity to its layout. It stores the course header, counters, description,
 * instructor, sponsor and reward views on the activity's fields. It also attaches debounced click
 * listeners that call the matching handlers for enroll, the reward panel, certificate, reward
 * button, sponsor banner, final quiz and expand or collapse. Every listener's view is also kept in
 * its own field. unbind clears all activity fields, removes every listener and finally lets the
 * base binding release its views.
 */
package com.tormetra.priravo.ui.activity.otp;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class CourseViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind. Its null check is what makes a second unbind throw.
   */
  public CourseViewActivity target;

  /**
   * Each of these view fields keeps a clicked view for unbind. The final-quiz and expand/collapse
   * buttons are not stored on the activity at all, so these fields are the only way to reach them.
   */
  public View viewCourseEnroll;

  public View viewRewardLayout;

  public View viewCertificate;

  public View viewReward;

  public View viewSponsorBanner;

  public View viewFinalQuiz;

  public View viewExpandCollapse;

  public CourseViewActivity_ViewBinding(final CourseViewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, naming the field, if the id is missing from the layout. castView
    // throws if the view has a different class.
    target.collapsingToolbar = Utils.castView(Utils.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'"), R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.courseHeader = Utils.castView(Utils.findRequiredView(source, R.id.course_header_image, "field 'courseHeader'"), R.id.course_header_image, "field 'courseHeader'", SimpleDraweeView.class);
    target.likesText = Utils.castView(Utils.findRequiredView(source, R.id.course_likes, "field 'likesText'"), R.id.course_likes, "field 'likesText'", AppCompatTextView.class);
    target.commentsText = Utils.castView(Utils.findRequiredView(source, R.id.course_comments, "field 'commentsText'"), R.id.course_comments, "field 'commentsText'", AppCompatTextView.class);
    target.viewsText = Utils.castView(Utils.findRequiredView(source, R.id.txtCourseViews, "field 'viewsText'"), R.id.txtCourseViews, "field 'viewsText'", AppCompatTextView.class);
    // For views that are both a field and a click target, the description names both, so a missing
    // id is reported for each use.
    view = Utils.findRequiredView(source, R.id.course_enroll_button, "field 'btnEnroll' and method 'onBtnCourseEnrollClicked'");
    target.btnEnroll = Utils.castView(view, R.id.course_enroll_button, "field 'btnEnroll'", Button.class);
    viewCourseEnroll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCourseEnrollClicked();
      }
    });
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.description = Utils.castView(Utils.findRequiredView(source, R.id.course_overview_description, "field 'description'"), R.id.course_overview_description, "field 'description'", AppCompatTextView.class);
    target.imgInstructor = Utils.castView(Utils.findRequiredView(source, R.id.imgInstructor, "field 'imgInstructor'"), R.id.imgInstructor, "field 'imgInstructor'", SimpleDraweeView.class);
    target.txtInstructorName = Utils.castView(Utils.findRequiredView(source, R.id.txtInstructorName, "field 'txtInstructorName'"), R.id.txtInstructorName, "field 'txtInstructorName'", AppCompatTextView.class);
    // Stored as a plain View with no cast, so any view type in the layout is accepted.
    target.viewInstructor = Utils.findRequiredView(source, R.id.viewInstructor, "field 'viewInstructor'");
    target.logoImage = Utils.castView(Utils.findRequiredView(source, R.id.imgLogo, "field 'logoImage'"), R.id.imgLogo, "field 'logoImage'", SimpleDraweeView.class);
    target.availableRewards = Utils.castView(Utils.findRequiredView(source, R.id.txtRewardAvailable, "field 'availableRewards'"), R.id.txtRewardAvailable, "field 'availableRewards'", AppCompatTextView.class);
    target.txtRewardSponsorName = Utils.castView(Utils.findRequiredView(source, R.id.txtRewardSponsorName, "field 'txtRewardSponsorName'"), R.id.txtRewardSponsorName, "field 'txtRewardSponsorName'", AppCompatTextView.class);
    // The whole reward row is clickable and calls onRewardClicked. This is separate from btnReward
    // below, which calls onRewardButtonClicked.
    view = Utils.findRequiredView(source, R.id.llytReward, "field 'appRewardLayout' and method 'onRewardClicked'");
    target.appRewardLayout = Utils.castView(view, R.id.llytReward, "field 'appRewardLayout'", LinearLayout.class);
    viewRewardLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRewardClicked();
      }
    });
    // Separators are kept as plain Views, for the activity to use directly.
    target.vwSeperatorReward = Utils.findRequiredView(source, R.id.vwSeperatorReward, "field 'vwSeperatorReward'");
    target.txtSponsorName = Utils.castView(Utils.findRequiredView(source, R.id.txtSponsorName, "field 'txtSponsorName'"), R.id.txtSponsorName, "field 'txtSponsorName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCertificate, "field 'certificateButton' and method 'onCertificateClicked'");
    target.certificateButton = Utils.castView(view, R.id.btnCertificate, "field 'certificateButton'", Button.class);
    viewCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCertificateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReward, "field 'rewardButton' and method 'onRewardButtonClicked'");
    target.rewardButton = Utils.castView(view, R.id.btnReward, "field 'rewardButton'", Button.class);
    viewReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRewardButtonClicked();
      }
    });
    target.llytSponsor = Utils.castView(Utils.findRequiredView(source, R.id.llytSponsor, "field 'llytSponsor'"), R.id.llytSponsor, "field 'llytSponsor'", LinearLayout.class);
    target.vwSeperatorSponsor = Utils.findRequiredView(source, R.id.vwSeperatorSponsor, "field 'vwSeperatorSponsor'");
    // The sponsor banner image doubles as a click target.
    view = Utils.findRequiredView(source, R.id.imgSponsorBanner, "field 'imgSponsorBanner' and method 'onImgSponsorBannerClicked'");
    target.imgSponsorBanner = Utils.castView(view, R.id.imgSponsorBanner, "field 'imgSponsorBanner'", SimpleDraweeView.class);
    viewSponsorBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImgSponsorBannerClicked();
      }
    });
    target.txtRewardDescription = Utils.castView(Utils.findRequiredView(source, R.id.txtRewardDescription, "field 'txtRewardDescription'"), R.id.txtRewardDescription, "field 'txtRewardDescription'", TextView.class);
    // Only a listener is attached here. No activity field receives this button.
    view = Utils.findRequiredView(source, R.id.btn_final_quiz, "method 'onBtnFinalQuizClicked'");
    viewFinalQuiz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnFinalQuizClicked();
      }
    });
    // Like the final-quiz button, this one is bound only for clicks.
    view = Utils.findRequiredView(source, R.id.btn_expand_collapse, "method 'onBtnExpandCollapseClicked'");
    viewExpandCollapse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This is the only handler that receives the clicked view as an argument.
        target.onBtnExpandCollapseClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CourseViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are dropped first, so the activity no longer holds views from the old
    // layout.
    target.collapsingToolbar = null;
    target.courseHeader = null;
    target.likesText = null;
    target.commentsText = null;
    target.viewsText = null;
    target.btnEnroll = null;
    target.mSwipeRefreshLayout = null;
    target.description = null;
    target.imgInstructor = null;
    target.txtInstructorName = null;
    target.viewInstructor = null;
    target.logoImage = null;
    target.availableRewards = null;
    target.txtRewardSponsorName = null;
    target.appRewardLayout = null;
    target.vwSeperatorReward = null;
    target.txtSponsorName = null;
    target.certificateButton = null;
    target.rewardButton = null;
    target.llytSponsor = null;
    target.vwSeperatorSponsor = null;
    target.imgSponsorBanner = null;
    target.txtRewardDescription = null;

    // Every listener view was set in the constructor, so each one is non-null here on the first
    // unbind.
    viewCourseEnroll.setOnClickListener(null);
    viewCourseEnroll = null;
    viewRewardLayout.setOnClickListener(null);
    viewRewardLayout = null;
    viewCertificate.setOnClickListener(null);
    viewCertificate = null;
    viewReward.setOnClickListener(null);
    viewReward = null;
    viewSponsorBanner.setOnClickListener(null);
    viewSponsorBanner = null;
    viewFinalQuiz.setOnClickListener(null);
    viewFinalQuiz = null;
    viewExpandCollapse.setOnClickListener(null);
    viewExpandCollapse = null;

    // The base binding is released last, after this screen's views.
    super.unbind();
  }
}
