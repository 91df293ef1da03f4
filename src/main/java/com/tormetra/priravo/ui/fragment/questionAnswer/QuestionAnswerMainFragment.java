/*
 * Hosts a three-tab pager of all, my and trending questions, and switches to a tab when events
 * arrive on the main bus. onActivityCreated builds the adapter once, attaches it to the pager and
 * the tab strip, then calls scheduleScrollToPage. Both event handlers write a target index into
 * pendingPage, and a posted runnable later applies it and resets it to -1. The fragment is
 * registered on the bus from onCreate to onDestroy, so events can arrive while it has no view;
 * onQuestionAsked only records the page, which is applied at the next scheduleScrollToPage call.
 */
package com.tormetra.priravo.ui.fragment.questionAnswer;

import android.os.Bundle;
import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.podcastNew.bus.EventBus;
import com.tormetra.priravo.podcastNew.bus.event.QuestionAskedEvent;
import com.tormetra.priravo.podcastNew.bus.event.TrendingQuestionViewAllEvent;
import com.tormetra.priravo.ui.adapter.ViewPagerAdapter;

public class QuestionAnswerMainFragment extends BaseFragment {

    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.tabs)
    public TabLayout tabs;

    /**
     * Index of the tab to show once the pager is ready; -1 means no switch is pending.
     */
    public int pendingPage = -1;

    /**
     * Kept across view re-creation, so the same three child fragments are reused instead of being
     * added again.
     */
    public ViewPagerAdapter pagerAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_question_answer_main;
    }

    @Override
    public boolean isUnbindOnDestroyView() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (viewPager != null) {
            // Building the adapter only once keeps the tab order fixed (0 all, 1 my, 2 trending),
            // which the title lookups in the handlers depend on.
            if (pagerAdapter == null) {
                pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
                pagerAdapter.addFragment(new AllQuestionFragment(), getContext().getString(R.string.all_question_title));
                pagerAdapter.addFragment(new MyQuestionFragment(), getContext().getString(R.string.my_question_title));
                pagerAdapter.addFragment(new TrendingQuestionFragment(), getContext().getString(R.string.trending_question_title));
            }
            viewPager.setAdapter(pagerAdapter);
            // With three pages, a limit of 3 covers both other pages, so no tab is destroyed when
            // the user swipes between them.
            viewPager.setOffscreenPageLimit(3);
            tabs.setupWithViewPager(viewPager);

            // Applies a page requested while no view existed, such as one set by onQuestionAsked.
            scheduleScrollToPage();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate rather than in view callbacks lets the handlers run even while
        // the view is destroyed.
        EventBus.getMainBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getMainBus().unregister(this);
    }

    @Subscribe
    public void onQuestionAsked(QuestionAskedEvent event) {
        // Only records the "my questions" tab; the switch happens on the next scheduleScrollToPage
        // call.
        pendingPage = pagerAdapter.getPositionByTitle(getContext().getString(R.string.my_question_title));
    }

    @Subscribe
    public void selectTrendingFragment(TrendingQuestionViewAllEvent event) {
        int page = pagerAdapter.getPositionByTitle(getContext().getString(R.string.trending_question_title));
        pendingPage = page;
        // A -1 index from the title lookup schedules nothing.
        if (pendingPage != -1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // pendingPage is read when the runnable runs, so another handler that
                    // overwrites it within the 20 ms changes the target; false skips the scroll
                    // animation.
                    viewPager.setCurrentItem(pendingPage, false);
                    pendingPage = -1;
                }
            }, 20);
        }
    }

    /**
     * Posts the switch on the calling thread's Looper after 20 ms instead of calling
     * setCurrentItem directly, then clears pendingPage so the switch happens only once.
     */
    public final void scheduleScrollToPage() {
        if (pendingPage != -1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewPager.setCurrentItem(pendingPage, false);
                    pendingPage = -1;
                }
            }, 20);
        }
    }

}
