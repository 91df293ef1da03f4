/*
 * Binds JobPortalMainActivity's views by id and clears them again, in the form ButterKnife
 * generates. The constructor lets the base binding run first, then looks up each required view in
 * source, casts it to the field's type and assigns it. unbind nulls the same fields before calling
 * the base unbind, and a second unbind throws IllegalStateException.
 */
package com.tormetra.priravo.ui.activity.jobs;

import android.view.View;
import android.widget.SearchView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;

public class JobPortalMainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeat call.
   */
  public JobPortalMainActivity target;

  public JobPortalMainActivity_ViewBinding(JobPortalMainActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws, naming the field, if the id is missing from the layout, and
    // castView throws if the view is not of the given class, so the layout and the field types
    // must agree.
    target.vacancySearch = Utils.castView(Utils.findRequiredView(source, R.id.vacancySearch, "field 'vacancySearch'"), R.id.vacancySearch, "field 'vacancySearch'", SearchView.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.job_portal_tabs, "field 'tabLayout'"), R.id.job_portal_tabs, "field 'tabLayout'", TabLayout.class);
    target.countryFilter = Utils.castView(Utils.findRequiredView(source, R.id.countryFilter, "field 'countryFilter'"), R.id.countryFilter, "field 'countryFilter'", Spinner.class);
    target.skillFilter = Utils.castView(Utils.findRequiredView(source, R.id.skillFilter, "field 'skillFilter'"), R.id.skillFilter, "field 'skillFilter'", Spinner.class);
    target.filterSearchView = Utils.castView(Utils.findRequiredView(source, R.id.vwSearchFilter, "field 'filterSearchView'"), R.id.vwSearchFilter, "field 'filterSearchView'", ConstraintLayout.class);
    target.toolbarLayout = Utils.castView(Utils.findRequiredView(source, R.id.collapsing_toolbar, "field 'toolbarLayout'"), R.id.collapsing_toolbar, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    JobPortalMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails the check above.
    this.target = null;

    target.vacancySearch = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.countryFilter = null;
    target.skillFilter = null;
    target.filterSearchView = null;
    target.toolbarLayout = null;

    super.unbind();
  }
}
