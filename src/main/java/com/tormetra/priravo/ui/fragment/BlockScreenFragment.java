/*
 * Shows one navigation screen's blocks in a swipe-to-refresh list. onActivityCreated sets up the
 * list and adapter, then injects a presenter through a component keyed on the screen id, and
 * either restores saved blocks or calls loadScreenData. loadScreenData hands the screen's endpoint
 * and type to the presenter's use case with a ScreenDataSubscriber. The ScreenDataView callbacks
 * drive the refresh spinner, snackbar messages and showScreenData, which merges an optional notice
 * into the blocks and sorts them by priority. Clicks are routed by integer data type to
 * broadcasts, notice dismissal or an ACTION_VIEW intent with analytics logging.
 */
package com.tormetra.priravo.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Block;
import com.tormetra.model.Notice;
import com.tormetra.model.ScreenDataModel;
import com.tormetra.model.ScreenModel;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseDynamicNavigationFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.ScreenDataPresenter;
import com.tormetra.priravo.ui.adapter.BlocksAdapter;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.ui.interfaces.BlockItemAnalytics;
import com.tormetra.priravo.ui.interfaces.ListItemClickWithDataTypeListener;
import com.tormetra.priravo.ui.views.ScreenDataView;
import com.tormetra.priravo.util.AnalyticsUtil;
import com.tormetra.priravo.util.PriorityComparator;
import com.tormetra.priravo.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class BlockScreenFragment extends BaseDynamicNavigationFragment implements ScreenDataView,
        ListItemClickWithDataTypeListener, BlockItemAnalytics {

    @Inject public ScreenDataPresenter presenter;

    @BindView(R.id.recycler_view)
    public EmptyStateRecyclerView mRecyclerView;

    @BindView(R.id.empty_view)
    public View mEmptyView;

    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Set by createFragment or restored from the "screen" bundle key. The title, id, endpoint and
     * type are all read from here, so getTitle2, getNavigationTitle, injectDependencies and
     * loadScreenData throw while it is null.
     */
    public ScreenModel screenModel;

    public BlocksAdapter adapter;

    @Override
    public Fragment createFragment(ScreenModel screenModel) {
        // An instance method used as a factory; screenModel is assigned directly rather than
        // through fragment arguments, so after recreation it comes back only through the "screen"
        // entry written in onSaveInstanceState.
        BlockScreenFragment fragment = new BlockScreenFragment();
        fragment.screenModel = screenModel;
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_empty_recycler_view;
    }

    @Override
    public String getTitle2() {
        // Used as the screen name in block-click analytics; for example, a title of "News" gives
        // "Navigation - News".
        return "Navigation - " + screenModel.getTitle();
    }

    @Override
    public void onRefreshContent() {
        loadScreenData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(),
                LinearLayoutManager.VERTICAL, false));
        adapter = new BlocksAdapter(this.getContext(),this, this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        if (savedInstanceState != null) {
            // screenModel must be restored before injectDependencies, because the DataModule is
            // built from screenModel.getId().
            screenModel = (ScreenModel) savedInstanceState.get("screen");
            injectDependencies();
            // Restored blocks are shown as saved; if none were saved, the screen data is loaded.
            List<Block> blocks = (List<Block>) savedInstanceState.get("blocks");
            if (blocks == null || blocks.isEmpty()) {
                loadScreenData();
            } else {
                adapter.setBlocks(blocks);
            }
        } else {
            injectDependencies();
            loadScreenData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the use case's subscription started by loadScreenData when the fragment's view is
        // destroyed.
        presenter.useCase.unsubscribe();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The cast throws ClassCastException if the adapter's list type is not Serializable, so
        // the blocks list must stay a serializable list.
        bundle.putSerializable("blocks", (Serializable) adapter.blocks);
        bundle.putSerializable("screen", screenModel);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Pads the bottom of the list by the mini_media_player_peek_height dimension.
        return new Utils.BottomOffsetDecoration(getContext(), R.dimen.mini_media_player_peek_height);
    }

    @Override
    public String getNavigationTitle() {
        // For example, a screen id of 7 gives "BlockScreenFragment_7".
        return "BlockScreenFragment_" + screenModel.getId();
    }

    /**
     * The host activity must be a BaseActivity, or the casts throw. A DataModule built from the
     * screen id is combined with the activity's application component and activity module, then
     * presenter is filled and given this view. This must run before loadScreenData, which uses
     * presenter.
     */
    public final void injectDependencies() {
        DaggerDataComponent dataComponent = (DaggerDataComponent) DaggerDataComponent
                .builder()
                .setApplicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .setActivityModule(((BaseActivity) getActivity()).createActivityModule())
                .setDataModule(new DataModule(screenModel.getId()))
                .build();
        dataComponent.blockScreenFragmentMembersInjector.injectMembers(this);
        presenter.attachView(this);
    }

    /**
     * buildUseCaseData supplies the base values, and the endpoint and type are added under the
     * keys "endpoint" and "screen-data-type". The spinner is started through the presenter's view
     * reference before the use case runs.
     */
    public final void loadScreenData() {
        UseCaseData useCaseData = buildUseCaseData();
        useCaseData.values.put("endpoint", screenModel.getEndPoint());
        useCaseData.values.put("screen-data-type", screenModel.getType());
        presenter.view.showLoading();
        presenter.useCase.execute(presenter.new ScreenDataSubscriber(), useCaseData);
    }

    @Override
    public void onItemClickWithDataType(BaseModel baseData, int dataType, int position) {

        // radio block
        if (dataType == 20) {
            getContext().sendBroadcast(new Intent("intent.action.SHOW_RADIO"));
        }

       // notice block: remove it from the list and remember the notice
       if (dataType == 19) {
           // Notifying a range of one at the removed position keeps the adapter's positions in
           // step with the list. The notice id is stored in app preferences.
           adapter.blocks.remove(position);
           adapter.notifyItemRangeRemoved(position, 1);
           ((BaseActivity) getActivity()).getAppPreferences()
                   .addHomeNoticeDismissId(((Block) baseData).getNotice().getId());
       }

       // country widget block
       if (dataType == 16) {
           Intent intent = new Intent("intent.action.SHOW_DESTINATION");
           intent.putExtra("key_country_widget", baseData);
           getContext().sendBroadcast(intent);
       }
    }

    @Override
    public void onTypedItemClick(String url, BaseModel model, int dataType, int layout) {
        // The url is parsed as given. Notice blocks (type 19) put the notice's title and a
        // "key_id" extra on the intent, and other blocks put the block's title and an "id" extra.
        // Both branches log the click with the model id, a title, getTitle2 and the block layout.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // if the block is a notice
        if (dataType == 19) {
            Notice notice = ((Block) model).getNotice();
            intent.putExtra("title", notice.getTitle());
            intent.putExtra("key_id", notice.getId());
            AnalyticsUtil.logBlockClick(getFirebaseAnalytics(), model.getId(),
                    ((Block) model).getNotice().getTitle(), getTitle2(), ((Block) model).getLayout());
        } else {
            intent.putExtra("title", ((Block) model).getTitle());
            intent.putExtra("id", model.getId());
            AnalyticsUtil.logBlockClick(getFirebaseAnalytics(), model.getId(), ((Block) model).getTitle(),
                    getTitle2(), ((Block) model).getLayout());
        }
        startActivity(intent, null);
    }

    @Override
    public void showMessage(String message) {
        Snackbar.make(mRecyclerView, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        // Guarded because unbinding the views sets mSwipeRefreshLayout to null; showLoading has no
        // such guard.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showScreenData(ScreenDataModel screenDataModel) {
        // Null or empty data returns early, so the adapter keeps its current blocks and a lone
        // notice is not shown.
        if (screenDataModel == null || screenDataModel.getData() == null ||
                screenDataModel.getData().isEmpty()) {
            return;
        }
        // Copies the data into a new list, so adding the notice and sorting never touch the
        // model's own list.
        List<Block> blocks = new ArrayList<>();
        blocks.addAll(screenDataModel.getData());
        if (screenDataModel.getNotice() != null) {
            blocks.add(Notice.convertToBlock(screenDataModel.getNotice()));
        }
        // The notice is appended first and then sorted, so PriorityComparator places it among the
        // blocks; for example, two data blocks plus a notice give three blocks ordered by
        // priority.
        Collections.sort(blocks, new PriorityComparator());
        adapter.setBlocks(blocks);
    }
}
