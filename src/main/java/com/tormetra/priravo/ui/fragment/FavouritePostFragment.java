/*
 * Lists the user's favourite posts and opens a detail screen for whichever one is tapped.
 * onActivityCreated sets up the recycler view with a ListAdapter and an empty view, injects
 * UserAccountPresenter, attaches itself, and runs the presenter's use case with a
 * FavouritePostSubscriber; pull-to-refresh runs that same request again. A tap records the item's
 * position and starts the audio, video or article detail screen with request code 1001. The result
 * then updates that item's share and like counts, or removes the item if it is no longer a
 * favourite.
 */
package com.tormetra.priravo.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;

import com.tormetra.model.BaseModel;
import com.tormetra.model.Post;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.base.PlayerFragmentActivity;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.UserAccountPresenter;
import com.tormetra.priravo.ui.activity.ArticleDetailActivity;
import com.tormetra.priravo.ui.activity.AudioDetailActivity;
import com.tormetra.priravo.ui.activity.VideoDetailActivity;
import com.tormetra.priravo.ui.adapter.ListAdapter;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;
import com.tormetra.priravo.ui.views.UserAccountView;
import com.tormetra.priravo.util.Utils;

import javax.inject.Inject;

public class FavouritePostFragment extends BaseFragment implements UserAccountView, ListItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject public UserAccountPresenter userAccountPresenter;

    @BindView(R.id.recycler_view) public EmptyStateRecyclerView mRecyclerView;
    @BindView(R.id.empty_view) public RelativeLayout mEmptyView;
    @BindView(R.id.swipe_container) public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Set by onItemClick and read in onActivityResult to find the item the detail screen changed.
     */
    public int selectedPosition;

    public ListAdapter<Post> adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_favourite_post;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new ListAdapter<>(getContext(), this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The host must be a PlayerFragmentActivity. A bottom offset equal to the mini player's
        // peek height is added only if the player is visible at this moment; this is not checked
        // again later.
        if (((PlayerFragmentActivity) getActivity()).isMediaPlayerVisible()) {
            mRecyclerView.addItemDecoration(new Utils.BottomOffsetDecoration(getContext(), R.dimen.mini_media_player_peek_height));
        }
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);

        // Injection comes after the views are set up but before the presenter is first used.
        DaggerDataComponent.Builder daggerBuilder = DaggerDataComponent.newBuilder();
        daggerBuilder.setActivityModule(((BaseActivity) getActivity()).createActivityModule());
        daggerBuilder.setApplicationComponent(((BaseActivity) getActivity()).getApplicationComponent());
        daggerBuilder.setDataModule(new DataModule());
        ((DaggerDataComponent) daggerBuilder.build()).favouritePostFragmentMembersInjector.injectMembers(this);

        userAccountPresenter.attachView(this);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Each call passes a new subscriber instance with null parameters; refreshing repeats
        // exactly this call.
        userAccountPresenter.useCase.execute(userAccountPresenter.new FavouritePostSubscriber(), null);
    }

    @Override
    public void onItemClick(BaseModel baseModel, int index) {
        Intent intent = null;
        selectedPosition = index;
        // Data types 1, 2 and 3 open the audio, video and article screens, each with the post id
        // under "key_id"; any other type opens nothing.
        switch (baseModel.getDataType()) {
            case 1:
                intent = new Intent(getContext(), AudioDetailActivity.class);
                intent.putExtra("key_id", baseModel.getId());
                break;
            case 2:
                intent = new Intent(getContext(), VideoDetailActivity.class);
                intent.putExtra("key_id", baseModel.getId());
                break;
            case 3:
                intent = new Intent(getContext(), ArticleDetailActivity.class);
                intent.putExtra("key_id", baseModel.getId());
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivityForResult(intent, 1001);
        }
    }

    @Override
    public void showLoading() {
        // Both loading callbacks only stop the refresh spinner; the null check covers calls after
        // the view binding has cleared the fields.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String message) {
        if (mRecyclerView != null) {
            Snackbar.make(mRecyclerView, message, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        userAccountPresenter.useCase.execute(userAccountPresenter.new FavouritePostSubscriber(), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Missing extras default to 0 shares, 0 likes and a favourite status of true, which keeps
        // the item. If the status comes back false for position 2, that item is removed and later
        // items shift up one place; notifyDataSetChanged then redraws the whole list.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                int shares = data.getIntExtra("key_share_count", 0);
                adapter.items.get(selectedPosition).setShare(shares);
                int favs = data.getIntExtra("key_favourite_count", 0);
                adapter.items.get(selectedPosition).setLikes(favs);
                boolean isFavourite = data.getBooleanExtra("key_favourite_status", true);
                if (!isFavourite) {
                    adapter.items.remove(selectedPosition);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
}
