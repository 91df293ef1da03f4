/*
 * Loads one info page through InfoPresenter's use case and shows it by data binding, with the
 * installed version name beneath it. The key set by newInstance is read in onActivityCreated,
 * which then injects the presenter, attaches this view and starts the first load; a swipe runs
 * loadInfo again. Results come back through the InfoView methods below, and onDestroyView
 * unsubscribes the use case so no result reaches a view that is gone.
 */
package com.tormetra.priravo.ui.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Info;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.databinding.InfoDataBinding;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.InfoPresenter;
import com.tormetra.priravo.ui.views.InfoView;

import javax.inject.Inject;

/**
 * Shows one info page, "key_contact_us" or "key_about", in a web view, with the app version
 * under it. A pull reloads it.
 */
public class InfoFragment extends BaseFragment implements InfoView {

    @Inject public InfoPresenter presenter;

    @BindView(R.id.progress_bar) public View loadingView;
    @BindView(R.id.empty_view) public View emptyView;
    @BindView(R.id.swipe_container) public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_app_version) public TextView tvAppVersion;

    public InfoDataBinding binding;

    public String infoKey;

    /**
     * The key goes into the arguments bundle under "key_info", which the framework keeps when it
     * recreates the fragment; onActivityCreated reads it back.
     */
    public static InfoFragment newInstance(String infoKey) {
        InfoFragment fragment = new InfoFragment();
        Bundle args = new Bundle();
        args.putString("key_info", infoKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_about;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Data binding is attached to the same inflated view that ButterKnife bound.
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fragment made without newInstance has no arguments, so the key is null and is still
        // sent to the use case as null.
        infoKey = getArguments() != null ? getArguments().getString("key_info") : null;
        mSwipeRefreshLayout.setOnRefreshListener(this);
        try {
            // Flag 0 asks for the plain package info; if the package name is not found, the
            // version text is left empty instead of failing.
            tvAppVersion.setText(getContext().getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            tvAppVersion.setText("");
        }

        // The component is built for each fragment from the host's application component and
        // activity module, so the host must be a BaseActivity, and injection must run before
        // presenter is used below.
        DaggerDataComponent dataComponent = (DaggerDataComponent) DaggerDataComponent.builder()
                .setApplicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .setActivityModule(((BaseActivity) getActivity()).createActivityModule())
                .setDataModule(new DataModule())
                .build();
        dataComponent.infoScreenFragmentMembersInjector.injectMembers(this);
        // The view is set before loadInfo so the presenter has a view to report to when the first
        // result arrives.
        presenter.setView(this);
        loadInfo();
    }

    public void loadInfo() {
        // Visible until hideLoading runs at the end of the load.
        loadingView.setVisibility(View.VISIBLE);
        UseCaseData data = new UseCaseData();
        // The key travels under the same name as the argument, and each call makes a new
        // InfoSubscriber, so each load or refresh has its own.
        data.values.put("key_info", infoKey);
        presenter.useCase.execute(presenter.new InfoSubscriber(), data);
    }

    @Override
    public void onRefresh() {
        loadInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a running load here because its callbacks touch views that belong to the destroyed
        // view.
        presenter.useCase.unsubscribe();
    }

    /**
     * Called by InfoPresenter with the page.
     */
    public void showInfo(Info info) {
        // A null info clears the bound page and shows the empty view; executePendingBindings
        // applies the change now instead of on the next frame.
        binding.setInfo(info);
        binding.executePendingBindings();
        emptyView.setVisibility(info == null ? View.VISIBLE : View.GONE);
    }

    /**
     * InfoPresenter calls this when the load has ended, so it hides the progress views.
     */
    @Override
    public void showLoading() {
        hideLoading();
    }

    @Override
    public void hideLoading() {
        // The null checks let a late callback run without failing when the bound views are no
        // longer set.
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String message) {
        // getView is null before the view is created or after it is destroyed, and the message is
        // then dropped.
        if (getView() != null) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
        }
    }
}
