/*
 * Builds the home screen, a single RecyclerView fed by two LiveData sources: fixed home data and
 * the current user's enrollments. Both sources share a swipe-to-refresh spinner and an empty view.
 * onActivityCreated injects the repository through a Dagger component, creates the adapter and
 * both fragment-scoped ViewModels, and starts both loads. A swipe forces both sources to reload,
 * an EverestUserEvent on the main bus reloads the enrollments, and the "view all" click opens
 * OTPMainActivity with the adapter's items. Each observer counts its emissions so that the spinner
 * stops by the second emission at the latest.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvofen.everestdb.EverestDB;
import com.squareup.otto.Subscribe;
import com.tormetra.data.repository.datasource.EverestDBDataStore;
import com.tormetra.data.repository.otp.HomeRepository;
import com.tormetra.data.utils.Logger;
import com.tormetra.model.otp.DataResource;
import com.tormetra.model.otp.DataStatus;
import com.tormetra.model.otp.Model;
import com.tormetra.model.otp.MyCourses;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.bus.EventBus;
import com.tormetra.priravo.podcastNew.bus.event.EverestUserEvent;
import com.tormetra.priravo.ui.activity.QuestionDetailActivity;
import com.tormetra.priravo.ui.activity.otp.OTPMainActivity;
import com.tormetra.priravo.ui.adapter.otp.OTPHomeAdapter;
import com.tormetra.priravo.ui.views.otp.OTPHomeMainView;
import com.tormetra.priravo.viewmodel.otp.HomeListViewModel;
import com.tormetra.priravo.viewmodel.otp.MyCourseListViewModel;

import app.helpers.CommonHelper;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.priravo.trainingplatform.enrollment.model.Enrollment;

public class OTPHomeMainFragment extends BaseFragment implements OTPHomeMainView, BaseRecyclerAdapter.RecyclerViewClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.main_recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    public HomeRepository repository;

    public OTPHomeAdapter adapter;
    public LinearLayoutManager layoutManager;
    @BindView(R.id.empty_view)
    public RelativeLayout mEmptyView;
    @BindView(R.id.empty_message)
    public TextView mEmptyMessage;
    public HomeListViewModel homeViewModel;
    public MyCourseListViewModel courseViewModel;
    /**
     * Counts enrollment emissions and is never reset; once it exceeds 1, every emission stops the
     * spinner.
     */
    public int responseCount;
    /**
     * The same count for home data emissions, kept separately so each source is judged on its own.
     */
    public int homeResponseCount;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_otp_home;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getMainBus().register(this);
        // The fragment instance is kept across configuration changes, so these counters and the
        // adapter field survive along with it.
        setRetainInstance(true);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        swipeRefreshLayout.setOnRefreshListener(this);
        DaggerDataComponent.Builder builder = DaggerDataComponent.builder();
        // The component has to be built from the hosting BaseActivity, so getActivity() is assumed
        // to be one and the cast fails otherwise.
        DaggerDataComponent dataComponent = (DaggerDataComponent) CommonHelper.buildBasicDataComponent((BaseActivity) CommonHelper.attachComponent(((BaseActivity) getActivity()), builder, this), builder);
        // Injection sets repository, which both load methods read through repository.dataStore, so
        // it must come before them.
        dataComponent.otpHomeMainFragmentMembersInjector.injectMembers(this);

        // The adapter is created here rather than injected, and this fragment receives its item
        // clicks through onItemClick.
        adapter = new OTPHomeAdapter();
        adapter.clickListener = this;
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new QuestionDetailActivity.CustomItemAnimator());

        mEmptyMessage.setText(R.string.default_empty_message);


        // Both ViewModels are scoped to this fragment, so a source they already hold is reused by
        // the unforced loads that follow.
        homeViewModel = ViewModelProviders.of(this).get(HomeListViewModel.class);
        courseViewModel = ViewModelProviders.of(this).get(MyCourseListViewModel.class);

        loadHomeData(false);
        loadEnrollments(false);

    }

    @Override
    public void onDestroy() {
        EventBus.getMainBus().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onLogin(EverestUserEvent everestUserEvent) {

        // Not forced, so an existing enrollment source is reused; loadEnrollments does nothing
        // while there is no current user.
        loadEnrollments(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void showLoading() {
        // The null check covers calls made after the view fields have been cleared.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void onRefresh() {
        // A swipe forces new sources for both lists; each observer then stops the spinner as its
        // data arrives.
        loadHomeData(true);
        loadEnrollments(true);
    }

    @Override
    public void hideLoading() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Enrollments are sorted in place before the adapter gets them. Null, missing or empty
     * enrollment lists skip sorting but are still passed on. Nothing happens until adapter exists.
     */
    public static void showCourses(OTPHomeMainFragment otpHomeFragment, MyCourses courses) {
        if (otpHomeFragment.adapter != null) {
            if (courses != null && courses.getEnrollments() != null && !courses.getEnrollments().isEmpty()) {
                otpHomeFragment.sortEnrollments(courses.getEnrollments());
            }
            otpHomeFragment.adapter.updateMyCourses(courses);
        }
    }


    /**
     * Collections.sort is stable. Enrollments without a certificate key therefore move ahead of
     * those with one, and each group keeps its original order. For example, [A(key), B(null),
     * C(key), D(null)] becomes [B, D, A, C].
     */
    public final void sortEnrollments(List<Enrollment> enrollments) {
        Collections.sort(enrollments, (first, second) -> {
            // courses without a certificate come first
            if (first.getCertificateKey() == null && second.getCertificateKey() == null) {
                return 0;
            } else if (first.getCertificateKey() == null) {
                return -1;
            } else if (second.getCertificateKey() == null) {
                return 1;
            }

            return 0;
        });
    }

    /**
     * Turns the spinner on, then observes home data from the fixed path "app/priravo/home_data". A
     * new source is fetched only when none exists or forceReload is true.
     */
    public final void loadHomeData(boolean forceReload) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }

        // detach from the current source, which is then replaced or observed again
        if (homeViewModel.homeData != null) {
            homeViewModel.homeData.removeObservers(this);
        }
        if (homeViewModel.homeData == null || forceReload) {
            homeViewModel.homeData = ((EverestDBDataStore) repository.dataStore).getHomeData("app/priravo/home_data");
        }
        homeViewModel.homeData
                .observe(this, dataResource -> {
                    Logger.debug("pa1","data:"+new Gson().toJson(dataResource.data));
                    homeResponseCount += 1;
                    // An error stops the spinner and shows the no-connection text as a short
                    // toast, but leaves the current items in place.
                    if (dataResource.status == DataStatus.ERROR) {
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        String errorMessage = requireContext().getResources().getString(R.string.exception_message_no_connection);
                        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
                    } else if (dataResource.status == DataStatus.SUCCESS) {
                        // A non-empty success hides the empty view and stops the spinner. An empty
                        // one leaves both as they are until the count check below.
                        if (!dataResource.data.isEmpty()) {
                            mEmptyView.setVisibility(View.GONE);
                            if (swipeRefreshLayout != null) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        }
                        // The adapter gets every successful result, so an empty list clears the
                        // home items.
                        List<Model> homeDto = dataResource.data;
                        if (adapter != null) {
                            adapter.updateItems(homeDto);
                        }
                    }
                    // Example: the first emission is SUCCESS with an empty list, so the count is 1
                    // and the spinner keeps turning. The second emission raises the count to 2 and
                    // stops it.
                    if (homeResponseCount > 1) {
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    Logger.debug("OTPHomeMainFragment", "homeDto response" + new Gson().toJson(dataResource));
                });
    }

    /**
     * Skipped entirely while there is no current user, so the spinner is not started. Otherwise
     * courseViewModel.loadCourses gets the path users/<uid>/enrollments, the repository and the
     * force flag, and decides which LiveData to return.
     */
    public final void loadEnrollments(boolean forceReload) {
        EverestDB everestDB = EverestDB.getInstance();
        if (everestDB.getCurrentUser() != null) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(true);
            }
            LiveData<DataResource<MyCourses>> myCourses = courseViewModel.loadCourses(this, String.format("users/%s/enrollments", EverestDB.getInstance().getCurrentUser().getUid()), repository, forceReload);
            // One shared observer instance is used, so observing the same LiveData again with this
            // owner adds no second callback.
            myCourses.observe(this, enrollmentObserver);
        }
    }

    /**
     * Shared by every enrollment load. It follows the same rules as the home observer: an error
     * shows a toast, a non-empty success hides the empty view, and after the first emission the
     * spinner always stops.
     */
    public Observer<DataResource<MyCourses>> enrollmentObserver = new Observer<DataResource<MyCourses>>() {
        @Override
        public void onChanged(@Nullable DataResource<MyCourses> dataResource) {
            responseCount += 1;
            if (dataResource.status == DataStatus.ERROR) {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                showMessage(getResources().getString(R.string.exception_message_no_connection));
            } else if (dataResource.status == DataStatus.SUCCESS) {
                // On success the data is expected to carry a non-null enrollment list, because
                // isEmpty is called on it directly.
                if (!dataResource.data.getEnrollments().isEmpty()) {
                    mEmptyView.setVisibility(View.GONE);
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
                // Courses go to the adapter even when empty, through showCourses, which sorts them
                // first.
                showCourses(OTPHomeMainFragment.this, dataResource.data);
            }
            if (responseCount > 1) {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
            Logger.debug("OTPHomeMainFragment", "mycourses response" + new Gson().toJson(dataResource));

        }
    };


    @Override
    public void onItemClick(View view, int position) {


        // Only the "view all" control starts an activity; clicks on other views are ignored.
        switch (view.getId()) {
            case R.id.txtViewAll:
                Intent otpMainAtivity = new Intent(getContext(), OTPMainActivity.class);
                // The cast requires the adapter's item list to be Serializable at run time;
                // position is passed as the index of the selected model.
                otpMainAtivity.putExtra("key_home_data", (Serializable) adapter.items);
                otpMainAtivity.putExtra("key_selected_model", position);
                startActivity(otpMainAtivity, null);
                break;
        }
    }

    /**
     * Returns false to BaseFragment's unbind-on-destroy-view hook; the base class decides what
     * that changes.
     */
    @Override
    public boolean isUnbindOnDestroyView() {
        return false;
    }
}
