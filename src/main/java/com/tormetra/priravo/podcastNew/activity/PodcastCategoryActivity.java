/*
 * Shows podcast categories as swipeable tabs, one fragment per category, and opens on the tab that
 * holds the category id from the intent. When the "podcast-categories" value arrives,
 * OnKeyValueDataLoaded parses its JSON text into categories, refills the TabAdapter, then wires
 * the ViewPager and the tab strip. The pager and the tabs drive each other: a page change selects
 * its tab, and a tab tap sets the page. The shown index lives in position and is saved so that a
 * recreated activity reopens on the same tab.
 */
package com.tormetra.priravo.podcastNew.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.tormetra.priravo.R;
import com.tormetra.priravo.norvofen.library.sync.LogUtils;
import com.tormetra.priravo.podcastNew.activity.base.BaseKVPlayControlActivity;
import com.tormetra.priravo.podcastNew.adapter.TabAdapter;
import com.tormetra.priravo.podcastNew.fragment.PodcastCategoryFragment;
import com.tormetra.priravo.podcastNew.model.entity.PodcastCategories;
import com.tormetra.priravo.podcastNew.utils.GsonUtils;
import com.tormetra.priravo.podcastNew.views.CustomTabLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PodcastCategoryActivity extends BaseKVPlayControlActivity implements TabLayout.OnTabSelectedListener {

    /**
     * Read from the "CategoryId" extra and defaults to 0; it is matched against both top-level and
     * subcategory ids.
     */
    public long categoryId;

    @Override
    public String getScreenName() {
        return "PodcastCategoryActivity";
    }

    /**
     * Index of the tab to show; it is updated on every page selection and written to the saved
     * state.
     */
    public int position;

    /**
     * Stays at -1 when there is no saved state; any value of 0 or more overrides the matched
     * category.
     */
    private int restoredPosition = -1;

    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.topTabs)
    public CustomTabLayout topTabs;


    public TabAdapter adapter;

    @Override
    public String[] getKeys() {
        return new String[]{
                "podcast-categories",
        };
    }

    /**
     * The value is declared as a String, so it is converted with toString and parsed as JSON in
     * OnKeyValueDataLoaded.
     */
    @Override
    public Class[] getValueClassTypes() {
        return new Class[]{
                String.class,
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        categoryId = getIntent().getLongExtra("CategoryId", 0);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            restoredPosition = savedInstanceState.getInt("ViewpagerPosition", -1);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adapter = new TabAdapter(getSupportFragmentManager());
    }


    @Override
    public void OnKeyValueDataLoaded(final String key, Object value) {
        LogUtils.LOGD("PodcastCategoryActivity", "Key loaded: " + key);
        if (key.equals(getPrimaryDataKey())) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // PodcastCategories objects instead of plain maps.
            Type type = new TypeToken<ArrayList<PodcastCategories>>() {
            }.getType();
            ArrayList<PodcastCategories> categories = (ArrayList<PodcastCategories>) GsonUtils.GSON.fromJson(value.toString(), type);
            // Clearing first makes a repeated load replace the tabs instead of appending
            // duplicates.
            adapter.fragments.clear();
            adapter.titles.clear();
            for (int i = 0;i<categories.size();i++) {
                adapter.fragments.add(PodcastCategoryFragment.newInstance(categories.get(i).getId()));
                adapter.titles.add(categories.get(i).getName());
                // The outer loop never stops early, so the last match wins. For example, ids [5,
                // 9, 12] with categoryId 14 under category 9 give position 1. With no match,
                // position keeps its earlier value, which starts at 0.
                if(categories.get(i).getId()==categoryId){
                    position = i;
                }else if(categories.get(i).getSubcategories()!=null &&!categories.get(i).getSubcategories().isEmpty()){
                    for(PodcastCategories.Subcategories s:categories.get(i).getSubcategories()){
                        if(s.getId()==categoryId){
                            position = i;
                            break;
                        }

                    }
                }
            }
            // A saved index wins over the match, so recreation keeps the tab the user was on.
            if (restoredPosition >= 0) {
                position = restoredPosition;
            }
            if (viewPager != null) {
                setupViewPager(viewPager);
                setupTabs(viewPager, this);
                // This runs after the adapter and the tabs are set, so the page change can select
                // its matching tab.
                viewPager.setCurrentItem(position);
            }
        }
    }

    /**
     * The up arrow behaves like Back.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void setupViewPager(ViewPager viewPager) {
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                // Passing the swipe offset moves the tab indicator between tabs while the swipe is
                // still in progress.
                topTabs.setScrollPosition(position, positionOffset, true);
            }

            @Override
            public void onPageSelected(int position) {
                PodcastCategoryActivity.this.position = position;
                // Selecting the tab fires onTabSelected, which asks the pager for the page it is
                // already on.
                topTabs.getTabAt(PodcastCategoryActivity.this.position).select();
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }
        });
    }

    /**
     * Removing the old tabs and listeners first lets this run again after a reload without
     * duplicating either. The listener is attached only when pages exist, and an empty or missing
     * adapter hides the strip.
     */
    public void setupTabs(ViewPager viewPager, TabLayout.OnTabSelectedListener listeners) {
        PagerAdapter adapter = null;
        if (viewPager != null) {
            adapter = viewPager.getAdapter();
        }
        if (topTabs != null) {
            //remove existing tabs if any
            topTabs.removeAllTabs();
            topTabs.clearOnTabSelectedListeners();
            if (adapter != null && adapter.getCount() > 0) {
                topTabs.setVisibility(View.VISIBLE);
                topTabs.addOnTabSelectedListener(listeners);
                for (int i = 0; i < adapter.getCount(); i++) {
                    TabLayout.Tab t = topTabs.newTab();

                    // The layout is inflated against topTabs to get its layout params, but
                    // attachToRoot is false because addTab does the attaching.
                    t.setCustomView(LayoutInflater.from(this).inflate(R.layout.top_tab_layout, topTabs, false));
                    t.setContentDescription(adapter.getPageTitle(i));
                    t.setText(adapter.getPageTitle(i));
                    topTabs.addTab(t);
                }
                // 0 is skipped because the first added tab is already selected.
                final int currentIndex = getIntent().getIntExtra("topTabs", 0);
                if (currentIndex != 0) {
                    topTabs.getTabAt(currentIndex).select();
                }
            } else {
                topTabs.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_podcast_category;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Read back in onCreate into restoredPosition.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("ViewpagerPosition", position);
    }
}
