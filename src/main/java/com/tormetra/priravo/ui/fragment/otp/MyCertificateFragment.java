/*
 * Lists the signed-in user's certificates, either as a compact horizontal strip or as a vertical
 * list with spacing; horizontal must be set before onActivityCreated. MyCertificatesViewModel is
 * given a path built from the current user's uid together with the injected repository, and the
 * LiveData it returns drives the ViewSwitcher, the empty view and the adapter. A
 * UserProfileRefreshEvent on the main bus reloads the data with invalidate set to true.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvofen.everestdb.EverestDB;
import com.squareup.otto.Subscribe;
import com.tormetra.data.repository.otp.MyCertificateListRepository;
import com.tormetra.data.utils.Logger;
import com.tormetra.model.otp.DataStatus;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.podcastNew.bus.EventBus;
import com.tormetra.priravo.podcastNew.bus.event.UserProfileRefreshEvent;
import com.tormetra.priravo.podcastNew.views.VerticalSpaceItemDecoration;
import com.tormetra.priravo.ui.adapter.otp.MyCertificateAdapter;
import com.tormetra.priravo.util.KeyboardUtils;
import com.tormetra.priravo.util.Utils;
import com.tormetra.priravo.viewmodel.otp.MyCertificatesViewModel;
import com.tormetra.util.MyConstants;

import java.util.List;

import javax.inject.Inject;

import org.priravo.trainingplatform.certificate.Certificate;

public class MyCertificateFragment extends BaseFragment {
    @Inject
    public MyCertificateListRepository repository;
    @Inject
    public MyCertificateAdapter adapter;
    @BindView(R.id.viewSwitcher)
    public ViewSwitcher viewSwithcer;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.empty_view)
    public RelativeLayout emptyView;
    /**
     * Counts every emission observed since the fragment was created; it is never reset, so after a
     * reload it is already above 1.
     */
    public int apiResponseCount;
    public MyCertificatesViewModel viewModel;
    public LinearLayoutManager layoutManager;
    /**
     * horizontal also sets the adapter's compact flag, and it picks the layout orientation and
     * whether spacing is added.
     */
    public boolean horizontal;

    @Inject
    public MyCertificateFragment() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getMainBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getMainBus().unregister(this);
    }

    @Subscribe
    public void onRefresh(UserProfileRefreshEvent event) {
        // An event that arrives before onActivityCreated has created viewModel is ignored.
        if (viewModel == null) {
            return;
        }
        loadCertificates(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        new KeyboardUtils(getActivity()).setupUI(viewSwithcer);
        adapter.compact = horizontal;
        layoutManager = new LinearLayoutManager(getContext(),
                horizontal ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Only the vertical list gets 10 dp spacing between items (none at the edges) and 10 dp
        // padding on the left, top and right, with no bottom padding.
        if (!horizontal) {
            VerticalSpaceItemDecoration decoration = new VerticalSpaceItemDecoration(Utils.dpToPx(10));
            decoration.includeEdge = false;
            recyclerView.addItemDecoration(decoration);
            recyclerView.setPadding(Utils.dpToPx(10), Utils.dpToPx(10), Utils.dpToPx(10), 0);
        }
        recyclerView.setNestedScrollingEnabled(false);
        // The view model is scoped to this fragment, so it outlives a new view and keeps its
        // loaded data.
        viewModel = ViewModelProviders.of(this).get(MyCertificatesViewModel.class);
        loadCertificates(false);
    }

    public final void updateEmptyState(List<Certificate> list) {
        // A null or empty list shows the empty view in place of the list.
        if (list == null || list.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        }

        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    public final void loadCertificates(boolean invalidate) {
        if (viewSwithcer != null) {
            viewSwithcer.setDisplayedChild(0);
        }
        final MyCertificateFragment fragment = this;
        // The path is built from the current user's uid, so loading needs a signed-in user.
        String path = String.format(MyConstants.OTP.PATH.USER_CERTIFICATES, EverestDB.getInstance().getCurrentUser().getUid());
        // Observers of a replaced source are removed from this fragment before the new one is observed
        viewModel.loadData(path, repository, invalidate, fragment).observe(fragment, certificates -> {
            apiResponseCount = apiResponseCount + 1;
            Logger.debug("pa2", "apiResponseCount: " + apiResponseCount);
            // Example: an ERROR emission at once shows child 1 and the empty view. A first SUCCESS
            // with an empty list leaves child 0 showing, although the adapter still gets the empty
            // list.
            if (certificates.status == DataStatus.ERROR) {
                if (fragment.viewSwithcer != null) {
                    fragment.viewSwithcer.setDisplayedChild(1);
                }
                fragment.updateEmptyState(null);
            } else if (certificates.status == DataStatus.SUCCESS) {
                if (certificates.data.size() > 0) {
                    if (fragment.viewSwithcer != null) {
                        fragment.viewSwithcer.setDisplayedChild(1);
                    }
                    fragment.updateEmptyState(certificates.data);
                }
                List<Certificate> mCertificates = certificates.data;
                Logger.debug("pa2", "adapter size: " + mCertificates.size());
                if (fragment.adapter != null) {
                    fragment.adapter.updateData(mCertificates);
                }
            }
            // From the second emission on, every emission shows child 1 and sets the empty state
            // from its data, whatever its status.
            if (apiResponseCount > 1) {
                if (fragment.viewSwithcer != null) {
                    fragment.viewSwithcer.setDisplayedChild(1);
                }
                fragment.updateEmptyState(certificates.data);
            }
        });
    }
}
