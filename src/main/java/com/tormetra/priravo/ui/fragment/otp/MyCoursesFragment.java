/*
 * Shows the signed-in user's course enrollments in a RecyclerView, either as a horizontal strip or
 * as a vertical list. isHorizontal must be set before onActivityCreated runs, because the layout
 * manager, adapter and spacing are chosen there. onActivityCreated sets up the list, gets the view
 * model and starts the first load. A UserProfileRefreshEvent from the main bus later triggers a
 * forced reload. Each load shows the ViewSwitcher's first child, then the observer switches to the
 * second child, toggles between the list and the empty view, and sorts enrollments so those
 * without a certificate key come first.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvofen.everestdb.EverestDB;
import com.squareup.otto.Subscribe;
import com.tormetra.data.repository.otp.HomeRepository;
import com.tormetra.model.otp.DataStatus;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.podcastNew.bus.EventBus;
import com.tormetra.priravo.podcastNew.bus.event.UserProfileRefreshEvent;
import com.tormetra.priravo.podcastNew.views.HorizontalSpaceItemDecoration;
import com.tormetra.priravo.podcastNew.views.VerticalSpaceItemDecoration;
import com.tormetra.priravo.ui.activity.QuestionDetailActivity;
import com.tormetra.priravo.ui.adapter.otp.EnrollmentListAdapter;
import com.tormetra.priravo.ui.adapter.otp.HomeMyCourseAdapter;
import com.tormetra.priravo.util.KeyboardUtils;
import com.tormetra.priravo.util.Utils;
import com.tormetra.priravo.viewmodel.otp.MyCourseListViewModel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.priravo.trainingplatform.enrollment.model.Enrollment;

public class MyCoursesFragment extends BaseFragment {
    public LinearLayoutManager layoutManager;
    /**
     * Counts every result delivered to the load observer and is never reset. From the second
     * delivery on, the observer reveals the list area and refreshes the empty view whatever the
     * status.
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
    public HomeRepository repository;
    @Inject
    public HomeMyCourseAdapter adapter;
    @Inject
    public EnrollmentListAdapter enrollmentAdapter;

    /**
     * Assigned in onActivityCreated. onRefresh ignores events until then, because loadEnrollments
     * calls into it.
     */
    public MyCourseListViewModel viewModel;

    public boolean isHorizontal;

    @Inject
    public MyCoursesFragment() {
        // do nothing
    }

    /**
     * A null or empty list shows the empty view and hides the RecyclerView, and any non-empty list
     * does the reverse, so exactly one of the two ends up visible.
     */
    public final void updateEmptyView(List<Enrollment> enrollments) {
        if (enrollments == null || enrollments.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    // enrollments without a certificate key come first
    public final void sortByCertificateKey( List<Enrollment> enrollments){
        // Sorts in place, so the list held by the loaded data is reordered. Only the nullness of
        // the key decides the order. Two entries that both have a key, or both lack one, compare
        // equal and keep their relative order because Collections.sort is stable. Example:
        // [A(key), B(null), C(key), D(null)] becomes [B, D, A, C].
        Collections.sort(enrollments, (e1, e2)->{
            if (e1.getCertificateKey() == null && e2.getCertificateKey()== null) {
                return 0;
            }
            if (e1.getCertificateKey() == null) {
                return -1;
            }
            if (e2.getCertificateKey() == null) {
                return 1;
            }
            return 0;
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        new KeyboardUtils(getActivity()).setupUI(viewSwithcer);

        layoutManager = new LinearLayoutManager(getContext(),
                isHorizontal ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Horizontal mode uses HomeMyCourseAdapter with 16dp item spacing, sets the decoration's
        // startGiven and endGiven flags, and turns off nested scrolling. Vertical mode uses
        // EnrollmentListAdapter with 10dp gaps and 10dp padding on the left, top and right.
        if(isHorizontal) {
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(new QuestionDetailActivity.CustomItemAnimator());
            HorizontalSpaceItemDecoration horizontalSpaceItemDecoration = new HorizontalSpaceItemDecoration(Utils.dpToPx(16));
            horizontalSpaceItemDecoration.startGiven = true;
            horizontalSpaceItemDecoration.endGiven = true;
            recyclerView.addItemDecoration(horizontalSpaceItemDecoration);
            recyclerView.setNestedScrollingEnabled(false);
        }else{
            recyclerView.setAdapter(enrollmentAdapter);
            recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(Utils.dpToPx(10)));
            recyclerView.setPadding(Utils.dpToPx(10), Utils.dpToPx(10), Utils.dpToPx(10), 0);
            recyclerView.setItemAnimator(new QuestionDetailActivity.CustomItemAnimator());
        }

        // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives
        // configuration changes of the fragment's host.
        viewModel = ViewModelProviders.of(this).get(MyCourseListViewModel.class);
        // The first load passes false; only onRefresh passes true.
        loadEnrollments(false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy. Otto throws when
        // unregistering an object it does not hold, so the two must stay matched.
        EventBus.getMainBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getMainBus().unregister(this);
    }

    @Subscribe
    public void onRefresh(UserProfileRefreshEvent userProfileRefreshEvent){
        // Events that arrive before onActivityCreated are dropped, because viewModel is still null
        // then.
        if (viewModel == null) {
            return;
        }
        loadEnrollments(true);
    }

    public final void loadEnrollments(boolean forceRefresh) {
        if (viewSwithcer != null) {
            // Child 0 stays visible until the observer switches to child 1 on an error, on a
            // non-empty success, or on any later delivery.
            viewSwithcer.setDisplayedChild(0);
        }
        // The path is built from the current user's uid: uid "u1" gives "users/u1/enrollments".
        // The observer is bound to this fragment's lifecycle.
        viewModel.loadCourses(this, String.format("users/%s/enrollments", EverestDB.getInstance().getCurrentUser().getUid()),
                repository, forceRefresh)
                .observe(this, myCoursesDataResource -> {
                    pageCount++;
                    if (myCoursesDataResource.status == DataStatus.ERROR) {
                        if (viewSwithcer != null) {
                            viewSwithcer.setDisplayedChild(1);
                        }
                        // Passing null forces the empty view on, since there is no data to show on
                        // error.
                        updateEmptyView(null);
                    } else if (myCoursesDataResource.status == DataStatus.SUCCESS) {
                        // A first success with no enrollments leaves child 0 showing. The
                        // pageCount check below reveals the empty view from the second delivery
                        // on.
                        if (!myCoursesDataResource.data.getEnrollments().isEmpty()) {
                            if (viewSwithcer != null) {
                                viewSwithcer.setDisplayedChild(1);
                            }
                            updateEmptyView(myCoursesDataResource.data.getEnrollments());
                        }
                        List<Enrollment> enrollments = myCoursesDataResource.data.getEnrollments();
                        // The list is sorted in place before it is handed to whichever adapter
                        // matches the orientation.
                        sortByCertificateKey(enrollments);
                        if (isHorizontal) {
                            adapter.setEnrollments(enrollments);
                        } else {
                            enrollmentAdapter.setEnrollments(enrollments);
                        }
                    }
                    // Example: the first delivery raises pageCount to 1 and skips this block; the
                    // second raises it to 2 and runs it, even for an empty list.
                    if(pageCount > 1){
                        if (viewSwithcer != null) {
                            viewSwithcer.setDisplayedChild(1);
                        }
                        updateEmptyView(myCoursesDataResource.data.getEnrollments());
                    }
                });
    }
}
