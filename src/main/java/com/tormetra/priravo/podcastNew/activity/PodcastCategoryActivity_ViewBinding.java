/*
 * Binds PodcastCategoryActivity's viewPager and topTabs fields to views found under the given root
 * view, after the base binding runs.
 */
package com.tormetra.priravo.podcastNew.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.activity.base.BaseKVPlayControlActivity_ViewBinding;
import com.tormetra.priravo.podcastNew.views.CustomTabLayout;

public class PodcastCategoryActivity_ViewBinding extends BaseKVPlayControlActivity_ViewBinding {
  public PodcastCategoryActivity target;

  public PodcastCategoryActivity_ViewBinding(PodcastCategoryActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView and castView fail with the quoted field name if the id is missing or the
    // view has the wrong type.
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.topTabs = Utils.castView(Utils.findRequiredView(source, R.id.topTabs, "field 'topTabs'"), R.id.topTabs, "field 'topTabs'", CustomTabLayout.class);
  }

  @Override
  public void unbind() {
    PodcastCategoryActivity target = this.target;
    // A second unbind throws; clearing target first is what makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.topTabs = null;

    super.unbind();
  }
}
