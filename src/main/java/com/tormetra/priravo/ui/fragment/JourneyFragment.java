/*
 * Shows a list of blocks in a pull-to-refresh recycler view backed by a journey presenter. Once
 * the hosting activity exists, the fragment logs its screen, builds a data component that injects
 * the presenter, registers itself as the presenter's view and starts the first load, then wires up
 * the list. A refresh reruns the presenter's use case with a new subscriber, and destroying the
 * fragment unsubscribes that use case.
 */
package com.tormetra.priravo.ui.fragment;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Block;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.presenter.JourneyPresenter;
import com.tormetra.priravo.ui.adapter.BlocksAdapter;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.ui.views.JourneyView;

import app.helpers.CommonHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class JourneyFragment extends BaseFragment implements JourneyView, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    public JourneyPresenter presenter;

    @BindView(R.id.recycler_view)
    public EmptyStateRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    public RelativeLayout mEmptyView;
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public BlocksAdapter adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((BaseActivity) getActivity()).getFirebaseAnalytics().setCurrentScreen(getActivity(), "Journey", null);

        DaggerDataComponent.Builder builder = DaggerDataComponent.newBuilder();

        // Builds the data component for the hosting activity and injects this fragment
        BaseActivity activity = (BaseActivity) getActivity();
        // The presenter field stays null until this injection runs, so it has to come before
        // setView and execute below.
        activity = (BaseActivity) CommonHelper.attachComponent(activity, builder, this);
        ((DaggerDataComponent) CommonHelper.buildBasicDataComponent(activity, builder)).journeyScreenFragmentMembersInjector
                .injectMembers(this);

        presenter.setView(this);
        // showBlocks writes to adapter, which is only assigned a few lines below, so results from
        // this first load must arrive after this method returns.
        presenter.execute(buildUseCaseData());

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new BlocksAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops the use case from delivering results to a fragment that is being
        // destroyed.
        presenter.useCase.unsubscribe();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_journey;
    }

    @Override
    public void onRefreshContent() {
        // Unlike the first load, a refresh calls the use case directly with a fresh
        // JourneySubscriber instead of going through presenter.execute.
        UseCaseData data = buildUseCaseData();
        presenter.useCase.execute(presenter.new JourneySubscriber(), data);
    }

    /**
     * The blocks are copied into a new BaseModel list because that is the element type the adapter
     * accepts.
     */
    public void showBlocks(List<Block> blocks) {
        List<BaseModel> blockList = new ArrayList<>();
        blockList.addAll(blocks);
        adapter.setItems(blockList);
    }

    @Override
    public void showMessage(String message) {
        // Snackbar needs a view to attach to, so messages can only be shown while the fragment's
        // view exists.
        Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // The null check covers calls that arrive before the views are bound or after they have
        // been cleared.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
