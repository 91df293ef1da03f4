/*
 * Shows the current EverestDB user's rewards in a RecyclerView, and uses a ViewSwitcher to move
 * from its first child to its second once data arrives. In the second child, either the list or an
 * empty view is visible. Dagger supplies the adapter and repository, and ButterKnife binds the
 * views. onActivityCreated configures the list and then starts the first load. loadRewards
 * observes LiveData held in a fragment-scoped MyRewardsViewModel. Between onCreate and onDestroy,
 * a UserProfileRefreshEvent on the main bus forces a fresh source.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvofen.everestdb.EverestDB;
import com.squareup.otto.Subscribe;
import com.tormetra.data.repository.datasource.EverestDBDataStore;
import com.tormetra.data.repository.otp.MyRewardListRepository;
import com.tormetra.model.otp.DataStatus;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.podcastNew.bus.EventBus;
import com.tormetra.priravo.podcastNew.bus.event.UserProfileRefreshEvent;
import com.tormetra.priravo.podcastNew.views.VerticalSpaceItemDecoration;
import com.tormetra.priravo.ui.activity.QuestionDetailActivity;
import com.tormetra.priravo.ui.adapter.otp.MyRewardAdapter;
import com.tormetra.priravo.util.KeyboardUtils;
import com.tormetra.priravo.util.Utils;
import com.tormetra.priravo.viewmodel.otp.MyRewardsViewModel;
import com.tormetra.util.MyConstants;

import java.util.List;

import javax.inject.Inject;

import org.priravo.trainingplatform.reward.model.UserReward;

public class MyRewardsFragment extends BaseFragment {
    public LinearLayoutManager layoutManager;
    /**
     * Read only in onActivityCreated, so it must be set before that runs; true gives a compact
     * adapter in a horizontal list, false gives a spaced vertical list.
     */
    public boolean horizontal;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @Inject
    public MyRewardAdapter adapter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.viewSwitcher)
    public ViewSwitcher viewSwithcer;
    @Inject
    public MyRewardListRepository repository;
    @BindView(R.id.empty_view)
    public RelativeLayout emptyView;

    public MyRewardsViewModel viewModel;
    /**
     * Counts every emission seen by loadRewards observers and is never reset, so after the first
     * emission all later ones, including those after a forced refresh, take the update branch that
     * always shows the list.
     */
    public int updateCount;

    /**
     * The no-argument constructor lets MyRewardsFragment_Factory create the instance before its
     * fields are injected.
     */
    @Inject
    public MyRewardsFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupUI is given the switcher, so keyboard handling is set up on the view tree under it.
        new KeyboardUtils(getActivity()).setupUI(viewSwithcer);
        adapter.setCompact(horizontal);
        // Orientation follows the horizontal flag, and the last argument keeps items in normal
        // rather than reversed order.
        layoutManager = new LinearLayoutManager(getContext(), horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new QuestionDetailActivity.CustomItemAnimator());
        // A vertical list gets 10dp between items but none after the last, plus 10dp padding on
        // the left, top and right; the horizontal list gets no padding.
        if (!horizontal) {
            VerticalSpaceItemDecoration decoration = new VerticalSpaceItemDecoration(Utils.dpToPx(10));
            decoration.includeLastItem = false;
            recyclerView.addItemDecoration(decoration);
            recyclerView.setPadding(Utils.dpToPx(10), Utils.dpToPx(10), Utils.dpToPx(10), 0);
        } else {
            recyclerView.setPadding(Utils.dpToPx(0), 0, Utils.dpToPx(0), 0);
        }
        recyclerView.setNestedScrollingEnabled(false);
        // The ViewModel is scoped to this fragment and outlives configuration changes, so
        // viewModel.rewards may already hold a source that loadRewards(false) reuses. It must be
        // assigned before loadRewards runs, because loadRewards dereferences it.
        viewModel = ViewModelProviders.of(this).get(MyRewardsViewModel.class);
        loadRewards(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, so onRefresh can only be
        // delivered between the two.
        EventBus.getMainBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getMainBus().unregister(this);
    }

    /**
     * Shows the switcher's first child, then builds the rewards path by putting the current user's
     * uid into the USER_REWARDS format. EverestDB is expected to have a current user, because its
     * uid is read without a check. A new source is fetched only when none exists or forceRefresh
     * is true; otherwise the existing LiveData is observed again and redelivers its last value.
     */
    public final void loadRewards(boolean forceRefresh) {
        if (viewSwithcer != null) {
            viewSwithcer.setDisplayedChild(0);
        }

        String currentUid = EverestDB.getInstance().getCurrentUser().getUid();
        String path = String.format(MyConstants.OTP.PATH.USER_REWARDS, currentUid);
        // detach from the current source, which is then replaced or observed again
        if (viewModel.rewards != null) {
            viewModel.rewards.removeObservers(this);
        }
        // On a forced refresh the old LiveData has already lost this fragment's observer, so it no
        // longer updates the view.
        if (viewModel.rewards == null || forceRefresh) {
            viewModel.rewards = ((EverestDBDataStore) repository.dataStore).getUserRewards(path);
        }
        viewModel.rewards.observe(this, dataResource -> {
            // Example: if the first emission is SUCCESS with an empty list, the count becomes 1,
            // the switcher stays on its first child, and the adapter gets the empty list. A second
            // emission makes the count 2, switches to the second child, and shows the empty view.
            updateCount += 1;

            // An error always shows the second child with the empty view, whatever the count.
            if (dataResource.status == DataStatus.ERROR) {
                if (viewSwithcer != null) {
                    viewSwithcer.setDisplayedChild(1);
                }
                showRewards(null);
            } else if (dataResource.status == DataStatus.SUCCESS) {

                // A non-empty success shows the list at once; an empty one changes nothing visible
                // until a later emission.
                if (!dataResource.data.isEmpty()) {
                    if (viewSwithcer != null) {
                        viewSwithcer.setDisplayedChild(1);
                    }
                    showRewards(dataResource.data);
                }
                // The adapter gets the data even when it is empty, so an empty result clears the
                // items shown before.
                List<UserReward> coursesList = dataResource.data;
                if (adapter != null) {
                    adapter.setRewards(coursesList);
                }
            }
            if (updateCount > 1) {
                if (viewSwithcer != null) {
                    viewSwithcer.setDisplayedChild(1);
                }
                showRewards(dataResource.data);
            }
        });
    }


    /**
     * Both null and empty lists show the empty view and hide the RecyclerView; any other list does
     * the reverse.
     */
    public final void showRewards(List<UserReward> rewards) {
        if (rewards == null || rewards.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onRefresh(UserProfileRefreshEvent refreshEvent) {
        // viewModel is assigned only in onActivityCreated, and loadRewards dereferences it, so
        // events that arrive earlier are dropped.
        if (viewModel == null) {
            return;
        }
        loadRewards(true);
    }


}
