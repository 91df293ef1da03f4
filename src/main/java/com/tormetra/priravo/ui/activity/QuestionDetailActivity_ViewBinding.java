/*
 * Connects the views of a QuestionDetailActivity to its fields using ButterKnife. The constructor
 * first lets BaseActivity_ViewBinding bind the base views. It then finds each view by id in the
 * source view and casts it to its field's type. If a view is missing, findRequiredView throws, and
 * castView throws if the type is wrong, naming the field in the message. unbind clears every field
 * it set, and then the base ones, and it can run only once per binding, because the target
 * reference is dropped after the first call.
 */
package com.tormetra.priravo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;
import com.tormetra.priravo.ui.custom.ExpandableTextView.ExpandableTextView;

public class QuestionDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  public QuestionDetailActivity target;

  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target, View source) {
    // The base binding runs first, so the base-class fields are already set when this constructor
    // assigns its own.
    super(target, source);

    // Kept only so unbind can clear the same activity's fields later.
    this.target = target;

    // Each lookup passes a field description, used in the exception message if the view is missing
    // or has the wrong type.
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id
        .swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
    target.mEmptyMessage = Utils.castView(Utils.findRequiredView(source, R.id.empty_message, "field 'mEmptyMessage'"), R.id.empty_message, "field 'mEmptyMessage'", TextView.class);

    target.rootAllQuestion = Utils.castView(Utils.findRequiredView(source, R.id.rootAllQuestion, "field 'rootAllQuestion'"), R.id.rootAllQuestion, "field 'rootAllQuestion'", LinearLayout.class);
    target.imgProfile = Utils.castView(Utils.findRequiredView(source, R.id.imgProfile, "field 'imgProfile'"), R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", ExpandableTextView.class);
    target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAddress = Utils.castView(Utils.findRequiredView(source, R.id.txtAddress, "field 'txtAddress'"), R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtViews = Utils.castView(Utils.findRequiredView(source, R.id.txtViews, "field 'txtViews'"), R.id.txtViews, "field 'txtViews'", TextView.class);
    target.txtViewMore = Utils.castView(Utils.findRequiredView(source, R.id.txtViewMore, "field 'txtViewMore'"), R.id.txtViewMore, "field 'txtViewMore'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionDetailActivity target = this.target;
    // A second unbind call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding itself no longer refers to the activity.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mEmptyMessage = null;
    target.rootAllQuestion = null;
    target.imgProfile = null;
    target.txtTitle = null;
    target.txtName = null;
    target.txtAddress = null;
    target.txtViews = null;
    target.txtViewMore = null;
    // The base fields are cleared after this class's own fields.
    super.unbind();
  }
}
