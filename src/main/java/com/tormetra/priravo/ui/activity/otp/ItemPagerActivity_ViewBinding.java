/*
 * Binds ItemPagerActivity's item container, previous and next buttons and progress bar from the
 * inflated layout into its @BindView fields by id. findRequiredView fails when one of the ids is
 * absent. unbind nulls those four fields once and then hands off to the base binding.
 */
package com.tormetra.priravo.ui.activity.otp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;

public class ItemPagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ItemPagerActivity activity;

  public ItemPagerActivity_ViewBinding(ItemPagerActivity target, View source) {
    // The base binding runs first, so the inherited views are bound before this activity's own.
    super(target, source);

    this.activity = target;

    target.mainFrameLayout = Utils.castView(Utils.findRequiredView(source, R.id.item_view_frameLayout, "field 'mainFrameLayout'"), R.id.item_view_frameLayout, "field 'mainFrameLayout'", FrameLayout.class);
    target.previousButton = Utils.castView(Utils.findRequiredView(source, R.id.previousButton, "field 'previousButton'"), R.id.previousButton, "field 'previousButton'", AppCompatButton.class);
    target.nextButton = Utils.castView(Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton'"), R.id.nextButton, "field 'nextButton'", AppCompatButton.class);
    target.itemProgress = Utils.castView(Utils.findRequiredView(source, R.id.itemProgress, "field 'itemProgress'"), R.id.itemProgress, "field 'itemProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ItemPagerActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing activity first makes a repeated unbind hit the IllegalStateException guard instead
    // of nulling the fields again.
    activity = null;

    target.mainFrameLayout = null;
    target.previousButton = null;
    target.nextButton = null;
    target.itemProgress = null;

    super.unbind();
  }
}
