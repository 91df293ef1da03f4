/*
 * Shows the signed-in user's redeemed rewards in a RecyclerView, either as a compact horizontal
 * strip or as a full vertical list. isHorizontal must be set before onActivityCreated, which
 * configures the single reward adapter and the list, gets the view model and starts a load. A
 * UserProfileRefreshEvent triggers a forced reload. The rewards LiveData lives in the view model
 * so later loads can reuse it. Each load shows the ViewSwitcher's first child, and the observer
 * switches to the second child and updates the empty view.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvofen.everestdb.EverestDB;
import com.squareup.otto.Subscribe;
import com.tormetra.data.repository.otp.MyRewardListRepository;
import com.tormetra.model.otp.DataResource;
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

public class MyRedeemedRewardsFragment extends BaseFragment {
    public LinearLayoutManager layoutManager;
    /**
     * Counts deliveries across every load and is never reset. From the second delivery on, the
     * observer reveals the list area whatever the status.
     */
    public int pageCount;
    @BindView(R.id.viewSwitcher)
    public ViewSwitcher viewSwithcer;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.empty_view)
    public RelativeLayout emptyView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @Inject
    public MyRewardListRepository repository;
    @Inject
    public MyRewardAdapter adapter;

    public MyRewardsViewModel viewModel;

    public boolean isHorizontal;

    @Inject
    public MyRedeemedRewardsFragment() {
        // do nothing
    }

    /**
     * Null or empty shows the empty view and hides the list; anything else does the reverse.
     */
    public final void updateEmptyView(List<UserReward> rewards) {
        if (rewards == null|| rewards.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    public final void loadRewards(boolean forceRefresh) {
        if (viewSwithcer != null) {
            viewSwithcer.setDisplayedChild(0);
        }
        // MyConstants.OTP.PATH.rewardsPath is a format string that takes the current user's uid.
        String path = String.format(MyConstants.OTP.PATH.rewardsPath, EverestDB.getInstance().getCurrentUser().getUid());
        // Observers this fragment added to the current LiveData are removed before it is replaced
        // or observed again, so they do not keep firing alongside the new ones.
        if (viewModel.rewards != null) {
            viewModel.rewards.removeObservers(this);
        }
        // The repository is queried only when no LiveData exists yet or when forceRefresh is true.
        // Otherwise the existing LiveData is observed again, and because LiveData delivers its
        // latest value to a newly active observer, a non-forced load redisplays the cached result.
        if (viewModel.rewards == null || forceRefresh) {
            viewModel.rewards = repository.getRewards(path);
        }
        viewModel.rewards
                .observe(this, rewardsDataResource -> {
                    pageCount++;
                    if (rewardsDataResource.status == DataStatus.ERROR) {
                        if (viewSwithcer != null) {
                            viewSwithcer.setDisplayedChild(1);
                        }
                        updateEmptyView(null);
                    } else if (rewardsDataResource.status == DataStatus.SUCCESS) {
                        // A first success with an empty list leaves child 0 showing until a later
                        // delivery passes the pageCount check.
                        if (!rewardsDataResource.data.isEmpty()) {
                            if (viewSwithcer != null) {
                                viewSwithcer.setDisplayedChild(1);
                            }
                            updateEmptyView(rewardsDataResource.data);
                        }
                        if (adapter != null) {
                            // The adapter receives the list even when it is empty.
                            adapter.setRewards(rewardsDataResource.data);
                        }
                    }
                    if(pageCount > 1){
                        if (viewSwithcer != null) {
                            viewSwithcer.setDisplayedChild(1);
                        }
                        // Example: the first delivery gives pageCount 1 and skips this block; the
                        // second gives 2 and updates the empty view from the new data.
                        updateEmptyView(rewardsDataResource.data);
                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        new KeyboardUtils(getActivity()).setupUI(viewSwithcer);
        // The compact flag is set before the adapter is attached below, and follows the
        // orientation.
        adapter.setCompact(isHorizontal);
        layoutManager = new LinearLayoutManager(getContext(), !isHorizontal ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new QuestionDetailActivity.CustomItemAnimator());
        if(!isHorizontal) {
            VerticalSpaceItemDecoration verticalSpaceItemDecoration = new VerticalSpaceItemDecoration(Utils.dpToPx(10));
            // With edgeSpacing off, the 10dp padding on the left, top and right supplies the outer
            // spacing. Horizontal mode adds no decoration and uses zero side padding.
            verticalSpaceItemDecoration.edgeSpacing = false;
            recyclerView.addItemDecoration(verticalSpaceItemDecoration);
            recyclerView.setPadding(Utils.dpToPx(10), Utils.dpToPx(10), Utils.dpToPx(10), 0);
        }else{
            recyclerView.setPadding(Utils.dpToPx(0), 0, Utils.dpToPx(0), 0);
        }
        // Nested scrolling is disabled in both orientations.
        recyclerView.setNestedScrollingEnabled(false);

        // The view model must exist before loadRewards, which reads and writes its rewards field.
        viewModel = ViewModelProviders.of(this).get(MyRewardsViewModel.class);
        loadRewards(false);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept paired with unregister in onDestroy. Otto throws when unregistering an object it
        // does not hold.
        EventBus.getMainBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getMainBus().unregister(this);
    }

    @Subscribe
    public void onRefresh(UserProfileRefreshEvent userProfileRefreshEvent){
        // Events received before onActivityCreated are ignored, because loadRewards needs the view
        // model.
        if (viewModel == null) {
            return;
        }
        loadRewards(true);
    }

}
