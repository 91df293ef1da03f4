/*
 * Connects each view field of QuestionDetailFragment to the view with the matching id in the given
 * root, and sets them all back to null on unbind. Every lookup is required and type-checked, so a
 * layout without one of these ids, or with a different view type under it, makes construction fail
 * with the field name in the error.
 */
package com.tormetra.priravo.ui.fragment.questionAnswer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.custom.ExpandableTextView.ExpandableTextView;

public class QuestionDetailFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks this binding as already released.
   */
  public QuestionDetailFragment target;

  @UiThread
  public QuestionDetailFragment_ViewBinding(QuestionDetailFragment target, View source) {
    this.target = target;

    // Each line finds a required view by id and casts it to the field's type; the field name
    // string is used only in error messages.
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
    target.mEmptyMessage = Utils.castView(Utils.findRequiredView(source, R.id.empty_message, "field 'mEmptyMessage'"), R.id.empty_message, "field 'mEmptyMessage'", TextView.class);
    target.rootAllQuestion = Utils.castView(Utils.findRequiredView(source, R.id.rootAllQuestion, "field 'rootAllQuestion'"), R.id.rootAllQuestion, "field 'rootAllQuestion'", LinearLayout.class);
    target.imgProfile = Utils.castView(Utils.findRequiredView(source, R.id.imgProfile, "field 'imgProfile'"), R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    // The title must be an ExpandableTextView, because the fragment sets expanded max lines and
    // layout listeners on it.
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", ExpandableTextView.class);
    target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAddress = Utils.castView(Utils.findRequiredView(source, R.id.txtAddress, "field 'txtAddress'"), R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtViews = Utils.castView(Utils.findRequiredView(source, R.id.txtViews, "field 'txtViews'"), R.id.txtViews, "field 'txtViews'", TextView.class);
    target.txtViewMore = Utils.castView(Utils.findRequiredView(source, R.id.txtViewMore, "field 'txtViewMore'"), R.id.txtViewMore, "field 'txtViewMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDetailFragment target = this.target;
    // Calling unbind a second time throws an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's null checks on mSwipeRefreshLayout guard against these
    // cleared fields.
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
  }
}
