/*
 * Shows a deprecated list of notifications. When the host activity is created, the fragment builds
 * a data component to inject its presenter and attaches itself as the presenter's view. It then
 * sets up a vertical list with an empty-state view and asks the presenter for notifications,
 * passing a use-case object created with the fragment. The loading callbacks do nothing, and
 * messages appear as a long snackbar over the list. The host must be a BaseActivity, because its
 * application component and activity module feed the injection.
 */
package com.tormetra.priravo.ui.deprecated.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Notification;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.deprecated.NotificationListPresenter;
import com.tormetra.priravo.ui.adapter.ListAdapter;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.ui.deprecated.interfaces.NotificationView;

import javax.inject.Inject;

@Deprecated
public class NotificationsFragment extends BaseFragment implements NotificationView {

    @BindView(R.id.recycler_view)
    public EmptyStateRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    public RelativeLayout mEmptyView;

    public LinearLayoutManager layoutManager;

    @Inject
    public NotificationListPresenter presenter;
    public ListAdapter<Notification> adapter;

    /**
     * Created once for each fragment instance and handed as-is to getNotificationList.
     */
    public UseCaseData useCase = new UseCaseData();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_notifications;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // The snackbar is anchored to the list, so messages work only while mRecyclerView is
        // bound.
        Snackbar.make(mRecyclerView, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        TextView dummyTextView = new TextView(getContext());
        dummyTextView.setEllipsize(TextUtils.TruncateAt.END);

        // Injection has to come before attachView, because presenter stays null until
        // injectNotificationsFragment fills it. Casting getActivity throws ClassCastException if
        // the host is not a BaseActivity.
        DaggerDataComponent.builder()
                .setDataModule(new DataModule())
                .setApplicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .setActivityModule(((BaseActivity) getActivity()).createActivityModule())
                .build().injectNotificationsFragment(this);

        presenter.attachView(this);

        adapter = new ListAdapter<>(getContext(), null);

        // Vertical and not reversed, so the first notification sits at the top.
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The null check covers scroll callbacks that arrive after the bound views are
                // cleared, and getChildAt(0) needs at least one row on screen.
                if (mRecyclerView != null && mRecyclerView.getChildCount() != 0) {
                    // top offset of the first row; currently not used
                    mRecyclerView.getChildAt(0).getTop();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });



        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);

        // The request is made last, after the adapter and empty view are in place, so whatever the
        // presenter sends back to this view finds the list fully set up.
        presenter.getNotificationList(useCase);
    }
}
