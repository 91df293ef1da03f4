/*
 * Hosts the job portal screen: a three-page tabbed pager with a search box and two spinner filters
 * that are shown only on the first page. onCreate wires the views bound by the generated binding,
 * asks JobSearchViewModel for the server country list and fills the country spinner when that
 * LiveData emits. Spinner selections and submitted query text update the activity's skill, country
 * and query fields. performSearch then sends those fields to the view model and logs an analytics
 * search event. Changing pages shows or hides the filter panel.
 */
package com.tormetra.priravo.ui.activity.jobs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SearchView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.norvofen.library.sync.LogUtils;
import com.tormetra.priravo.viewmodel.otp.jobs.JobSearchViewModel;

import java.util.ArrayList;
import java.util.List;

public class JobPortalMainActivity extends BaseActivity {

  private final static String TAG = "JobPortalMainActivity";

  /**
   * skillFilter displays this array, but the listener looks up skillLevels at the same position,
   * so both arrays must keep the same length and order; their first entries match, and choosing
   * that entry stores an empty string.
   */
  public static final String[] skillLevelsLocalized = new String[]{
          "सीप छान्नुहोस्",
          "उच्च सीप भएको",
          "व्यावसायिक सीप भएको",
          "कुशल सीप भएको",
          "अर्द्ध सीप भएको",
          "सीप नभएको",
          "विविध",
  };
  /**
   * Values used for the search, indexed by the spinner position; for example, position 3 yields
   * "Skilled".
   */
  public static final String[] skillLevels = new String[]{
          "सीप छान्नुहोस्",
          "High skill",
          "Professional",
          "Skilled",
          "Semi Skilled",
          "Unskilled",
          "Misc",
  };

  @BindView(R.id.vacancySearch)
  public SearchView vacancySearch;
  @BindView(R.id.view_pager)
  public ViewPager viewPager;
  @BindView(R.id.job_portal_tabs)
  public TabLayout tabLayout;

  @BindView(R.id.countryFilter)
  public Spinner countryFilter;
  @BindView(R.id.skillFilter)
  public Spinner skillFilter;
  @BindView(R.id.vwSearchFilter)
  public ConstraintLayout filterSearchView;
  @BindView(R.id.collapsing_toolbar)
  public CollapsingToolbarLayout toolbarLayout;

  /**
   * Read by performSearch; the listeners store an empty string here when the first spinner entry
   * is chosen.
   */
  public String skill = "";
  public String country = "";
  public String query = "";

  public JobSearchViewModel jobSearchViewModel;
  /**
   * Backing list for the country adapter: index 0 is the entry added in onCreate, and server
   * countries follow it.
   */
  public List<String> countries = new ArrayList<>();

  @Override
  public int getLayoutResId() {
    return R.layout.activity_job_portal_main;
  }

  @Override
  public String getScreenName() {
    return "Jobs Main Screen";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    fabQuestion.hide();
    // This entry must be added before the observer runs, because the observer treats a one-item
    // list as not yet filled.
    countries.add("देश छान्नुहोस्");
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setHeaderTitle(getString(R.string.job_portal));
    viewPager.setAdapter(new JobPortalPagerAdapter(getSupportFragmentManager()));
    tabLayout.setupWithViewPager(viewPager);
    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

    // The adapter wraps the countries list itself, so the later addAll shows through it without
    // building a new adapter.
    ArrayAdapter dataAdapter = new ArrayAdapter<>(getSupportActionBar().getThemedContext(), R.layout.spinner_item, countries);
    jobSearchViewModel = ViewModelProviders.of(this).get(JobSearchViewModel.class);
    // The request is sent here; its result arrives through jobSearchViewModel.countries, observed
    // below.
    jobSearchViewModel.getServerCountryList(this.getContext());

    skillFilter.setAdapter(new ArrayAdapter<>(getSupportActionBar().getThemedContext(), R.layout.spinner_item, skillLevelsLocalized));
    skillFilter.setSelection(0);
    countryFilter.setSelection(0);
    // Server countries are appended and the adapter attached only while the list holds the single
    // first entry, so any later emission is ignored and entries are not duplicated.
    jobSearchViewModel.countries.observe(this, countryListModel -> {
      if (countryListModel != null) {
        if (dataAdapter.getCount() == 1) {
          countries.addAll(countryListModel.getCountries());
          countryFilter.setAdapter(dataAdapter);
        }
      }
    });
    vacancySearch.setIconifiedByDefault(false);
    countryFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // the first callback comes from the initial selection, not from the user
      public boolean selectedOnce = false;

      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (selectedOnce) {
          LogUtils.LOGD(TAG, "country filter on selected");
          // Choosing the first entry stores an empty string, and any other choice stores the
          // country name at that position; performSearch then runs with the current field values.
          if ("देश छान्नुहोस्".equals(countries.get(position))) {
            skill = "";
          } else {
            skill = countries.get(position);
          }
          performSearch();
        } else {
          selectedOnce = true;
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    skillFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // As with the country spinner, the first callback comes from the initial selection and only
      // sets this flag.
      public boolean selectedOnce = false;

      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (selectedOnce) {
          LogUtils.LOGD(TAG, "skills filter on selected");
          if ("सीप छान्नुहोस्".equals(skillLevels[position])) {
            country = "";
          } else {
            country = skillLevels[position];
          }
          // Jumps back to page 0, the only page where the filters are visible, before searching.
          viewPager.setCurrentItem(0, true);
          performSearch();
        } else {
          selectedOnce = true;
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });
    vacancySearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        LogUtils.LOGD(TAG, "vacancy filter on selected");
        if (!TextUtils.isEmpty(query)) {
          performSearch();
        }
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        // Keeps the field in step with every keystroke without starting a search.
        query = newText;
        return false;
      }
    });

    // With three pages, a limit of 3 keeps every page's fragment alive while swiping.
    viewPager.setOffscreenPageLimit(3);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int position) {
        toggleFilterVisibility(position);
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
  }

  /**
   * On page 0 the filter panel slides up from one panel-height below its place over 500 ms, and
   * fillAfter holds the end position. On any other page the panel and both spinners are hidden at
   * once with no animation, and GONE also frees their layout space.
   */
  public final void toggleFilterVisibility(int position) {
    if (position == 0) {
      TranslateAnimation animate = new TranslateAnimation(0, 0, filterSearchView.getHeight(), 0);
      animate.setDuration(500);
      animate.setFillAfter(true);
      filterSearchView.startAnimation(animate);
      filterSearchView.setVisibility(View.VISIBLE);
      countryFilter.setVisibility(View.VISIBLE);
      skillFilter.setVisibility(View.VISIBLE);
    } else {
      filterSearchView.setVisibility(View.GONE);
      countryFilter.setVisibility(View.GONE);
      skillFilter.setVisibility(View.GONE);
    }
  }

  /**
   * Sends country, skill and query to the view model, then logs a Firebase "search" event whose
   * search_term packs the same three values into one space-separated string.
   */
  public void performSearch() {
    jobSearchViewModel.searchJobs(getContext(), country, skill, query);
    String msg = "search filter skill, country, query =" + country + " " + skill + " " + query;
    FirebaseAnalytics mFirebaseAnalytics = getFirebaseAnalytics();
    Bundle bundle = new Bundle();
    bundle.putString("search_term", msg);
    bundle.putString("search_content_type", "search filter");
    mFirebaseAnalytics.logEvent("search", bundle);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar's up arrow acts as Back; super is still called for every item, including
    // home.
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        break;
    }
    return super.onOptionsItemSelected(item);
  }
}
