/*
 * Builds a tabbed pager from a list of home-screen models passed in the fragment arguments, adding
 * one tab per model whose type is one of four known strings. The trending, featured and my-courses
 * types each become a CourseListFragment for that type, and the categories type becomes a
 * CategoryListFragment. Models of any other type add no tab. The tabs are wired to the pager, and
 * when a page index was passed the pager scrolls to it shortly after setup.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.tormetra.model.otp.Model;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.ui.adapter.ViewPagerAdapter;

import java.util.List;

public class OTPMainFragment extends BaseFragment {

    @BindView(R.id.otpviewpager)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabs;

    ViewPagerAdapter adapter;

    List<Model> models;

    /**
     * -1 means no page is requested; any other value is a pager index read from the arguments and
     * cleared once the pager has moved to it.
     */
    private int selectedModel = -1;

    @Override
    public boolean isUnbindOnDestroyView() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_otp_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getArguments() != null) {
            models = (List<Model>) getArguments().getSerializable("key_home_data");
            // getInt returns 0 when the key is absent, so arguments without this key select the
            // first page rather than none.
            selectedModel = getArguments().getInt("key_selected_model");
        }

        if (viewPager != null) {
            // The adapter is kept across calls and cleared first, so running this method again
            // rebuilds the tabs instead of appending duplicates.
            if (adapter == null) {
                adapter = new ViewPagerAdapter(this.getChildFragmentManager());
            }
            adapter.clear();
            for (Model model : models) {
                // Each case compares the type's hashCode with a constant and then confirms the
                // match with equals before adding a tab, so tab order follows the order of the
                // models list.
                switch (model.getType().hashCode()) {
                    case 1250765470:
                        if (model.getType().equals("trending_courses")) {
                            adapter.addFragment(CourseListFragment.newInstance("trending_courses"), this.getContext().getString(R.string.trending));
                            break;
                        }
                    case 1296516636:
                        if (model.getType().equals("categories")) {
                            adapter.addFragment(new CategoryListFragment(), this.getContext().getString(R.string.categories));
                            break;
                        }
                    case -545415001:
                        if (model.getType().equals("featured_courses")) {
                            adapter.addFragment(CourseListFragment.newInstance("featured_courses"), this.getContext().getString(R.string.featured));
                            break;
                        }
                    case -689752980:
                        if (model.getType().equals("myCourses")) {
                            adapter.addFragment(CourseListFragment.newInstance("myCourses"), this.getContext().getString(R.string.my_courses));
                            break;
                        }
                }

            }

            viewPager.setAdapter(adapter);
            // Keeps up to four pages on each side of the current one alive, so with all four types
            // present every tab stays created while swiping.
            viewPager.setOffscreenPageLimit(4);
            // TabLayout builds its tabs from the adapter's page titles, so this call must come
            // after setAdapter.
            tabs.setupWithViewPager(viewPager);
        }

        // The jump runs 20 ms later on a Handler bound to the current thread's looper, which gives
        // the pager time to take its new pages before setCurrentItem animates to the index.
        if (selectedModel != -1) {
            //pass selectedModel
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewPager.setCurrentItem(selectedModel, true);
                    selectedModel = -1;
                }
            }, 20);
        }
    }
}
