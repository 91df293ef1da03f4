/*
 * Shows a swipe-to-refresh list of courses or, for the "myCourses" type, of the current user's
 * enrollments. newInstance stores the type in the arguments. onActivityCreated injects the
 * repositories, reads the type and the activity's category extra, picks one adapter, gets both
 * view models and calls loadCourses. loadCourses drops earlier observers and routes to
 * loadCategoryCourses, loadEnrollments or loadCoursesFromPath, checking a non-empty category
 * before the type; each observes a view model result and feeds the adapter. All three observers
 * share requestCount, and a pull to refresh reruns loadCourses with isRefresh true.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.norvofen.everestdb.EverestDB;
import com.tormetra.data.repository.otp.CourseListRepository;
import com.tormetra.data.repository.otp.HomeRepository;
import com.tormetra.data.utils.Logger;
import com.tormetra.model.otp.DataStatus;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.bus.EventBus;
import com.tormetra.priravo.podcastNew.views.VerticalSpaceItemDecoration;
import com.tormetra.priravo.ui.activity.QuestionDetailActivity;
import com.tormetra.priravo.ui.adapter.otp.CourseListAdapter;
import com.tormetra.priravo.ui.adapter.otp.EnrollmentListAdapter;
import com.tormetra.priravo.util.Utils;
import com.tormetra.priravo.viewmodel.otp.CourseListViewModel;
import com.tormetra.priravo.viewmodel.otp.MyCourseListViewModel;

import app.helpers.CommonHelper;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.priravo.trainingplatform.course.model.CourseDTO;
import org.priravo.trainingplatform.enrollment.model.Enrollment;

/**
 * Acts as its own click listener for both adapters and its own refresh listener, so the swipe
 * layout and the adapters call back into this instance.
 */
public class CourseListFragment extends BaseFragment implements BaseRecyclerAdapter.RecyclerViewClickListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = CourseListFragment.class.getSimpleName();
    public LinearLayoutManager layoutManager;
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    public RelativeLayout mEmptyView;
    @BindView(R.id.empty_message)
    public TextView mEmptyMessage;


    /**
     * Every observer emission on any load path increments this, and it is never reset, so once
     * more than one emission has arrived in total, each later emission hides the refresh spinner
     * whatever its status.
     */
    public int requestCount;
    /**
     * Stores the list type under "key-type", which onActivityCreated reads back; creating the
     * fragment without arguments makes that read throw.
     */
    public static CourseListFragment newInstance(String type) {
        CourseListFragment courseListFragment = new CourseListFragment();
        Bundle args = new Bundle();
        args.putString("key-type", type);
        courseListFragment.setArguments(args);
        return courseListFragment;
    }
    @Inject
    public CourseListRepository courseListRepository;
    @Inject
    public HomeRepository homeRepository;


    /**
     * Matched in loadCourses against "myCourses", "trending_courses" and "featured_courses"; any
     * other value loads nothing, and so does a null or empty type when no category is set.
     */
    public String type;
    /**
     * Comes from the hosting activity's "courses-by-category" extra; when non-empty it takes
     * precedence over type in loadCourses, though the adapter choice still follows type.
     */
    public String category;

    /**
     * Only one of the two adapters is created, chosen by type; the other stays null, which is why
     * the render paths check for null.
     */
    public CourseListAdapter courseListAdapter;
    public EnrollmentListAdapter enrollmentListAdapter;

    public CourseListViewModel courseListViewModel;
    public MyCourseListViewModel myCourseListViewModel;

    @Override
    public boolean isUnbindOnDestroyView() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_otp_course_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "Call to onActivityCreated()");

        // Build the data component from the hosting activity and inject the repositories
        DaggerDataComponent.Builder builder = DaggerDataComponent.builder();
        // The builder passes through the two helpers together with the activity and this fragment;
        // the casts require the host to be a BaseActivity.
        DaggerDataComponent component = (DaggerDataComponent) CommonHelper.buildBasicDataComponent(
                (BaseActivity) CommonHelper.attachComponent((BaseActivity) getActivity(), builder, this), builder);
        // Injection must happen before loadCourses below, because the load paths hand
        // courseListRepository and homeRepository to the view models.
        component.courseListFragmentMembersInjector.injectMembers(this);


        type = getArguments().getString("key-type");
        if (getActivity() != null) {
            // The category comes from the activity intent rather than the arguments, so every list
            // hosted by the same activity sees the same value.
            category = getActivity().getIntent().getStringExtra("courses-by-category");
        }

        mSwipeRefreshLayout.setOnRefreshListener(this);

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        VerticalSpaceItemDecoration decoration = new VerticalSpaceItemDecoration(Utils.dpToPx(10));
        decoration.includeLastItem = false;
        mRecyclerView.addItemDecoration(decoration);

        // TextUtils.isEmpty guards the null case before equals; any type other than "myCourses"
        // gets the course adapter.
        if (!TextUtils.isEmpty(type) && type.equals("myCourses")) {
            enrollmentListAdapter = new EnrollmentListAdapter();
            enrollmentListAdapter.setClickListener(this);
            mRecyclerView.setAdapter(enrollmentListAdapter);
        } else {
            courseListAdapter = new CourseListAdapter();
            courseListAdapter.setClickListener(this);
            mRecyclerView.setAdapter(courseListAdapter);
        }

        mEmptyMessage.setText(R.string.otp_empty_courses);
        mEmptyMessage.setPadding(Utils.dpToPx(50), 0, Utils.dpToPx(50), 0);

        mRecyclerView.setItemAnimator(new QuestionDetailActivity.CustomItemAnimator());

        // Both view models are fetched whatever the type, because loadCourses removes observers
        // from both before each load.
        courseListViewModel = ViewModelProviders.of(this).get(CourseListViewModel.class);
        myCourseListViewModel = ViewModelProviders.of(this).get(MyCourseListViewModel.class);
        // The first load passes isRefresh false; onRefresh passes true.
        loadCourses(false);


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with the main event bus; setRetainInstance(true) keeps this instance,
        // including requestCount and the view model fields, across configuration changes.
        EventBus.getMainBus().register(this);
        setRetainInstance(true);
    }


    /**
     * Removes this fragment's observers from any LiveData left by an earlier load, so a refresh
     * does not stack observers that would each fire and bump requestCount. It needs the view
     * models set in onActivityCreated, so it must not run before that.
     */
    public final void loadCourses(boolean isRefresh) {
        if (courseListViewModel.courses != null) courseListViewModel.courses.removeObservers(this);
        if (courseListViewModel.otherCourses != null) courseListViewModel.otherCourses.removeObservers(this);
        if (myCourseListViewModel.courses != null) myCourseListViewModel.courses.removeObservers(this);
        if (!TextUtils.isEmpty(category)) {
            loadCategoryCourses(isRefresh);
        } else if (!TextUtils.isEmpty(type)) {

            switch (type) {
                case "myCourses":
                    loadEnrollments(isRefresh);
                    break;

                case "trending_courses":
                    loadCoursesFromPath("app/priravo/home_data/trending_courses_data", isRefresh);
                    break;

                case "featured_courses":
                    loadCoursesFromPath("app/priravo/home_data/featured_courses_data", isRefresh);
                    break;

                // An unknown type starts no load and leaves the spinner as it was.
                default:
                    break;
            }


        }

    }

    /**
     * Shows the spinner, then observes the category's courses. On ERROR the observer hides the
     * spinner and shows a snackbar. On SUCCESS with items it hides the empty view and the spinner,
     * and it renders the list even when empty. An empty success keeps spinning only while
     * requestCount is 1. For example, an empty first emission leaves the spinner on, and the
     * second emission of any status brings requestCount to 2 and hides it.
     */
    public final void loadCategoryCourses(boolean isRefresh) {
        mSwipeRefreshLayout.setRefreshing(true);

        courseListViewModel.loadCourses(this, category, courseListRepository, isRefresh).observe(this, courseDTOs -> {

            requestCount++;

            if (courseDTOs.status == DataStatus.ERROR) {
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
                showError(getResources().getString(R.string.exception_message_no_connection));
            } else if (courseDTOs.status == DataStatus.SUCCESS) {
                if (!courseDTOs.data.isEmpty()) {
                    mEmptyView.setVisibility(View.GONE);

                    if (mSwipeRefreshLayout != null)
                        mSwipeRefreshLayout.setRefreshing(false);
                }

                renderCourses(courseDTOs.data);
            }

            // After the first emission, each later one hides the spinner, which covers emissions
            // that the branches above left spinning.
            if (requestCount > 1) {
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
            }
            // Serializes the whole response with Gson on every emission, only for the debug log.
            Logger.debug(TAG, "response" + new Gson().toJson(courseDTOs));
        });
    }

    /**
     * Follows the same flow as loadCategoryCourses but reads the current user's enrollments from a
     * path built from their uid; for example, uid "abc" gives "users/abc/enrollments".
     * getCurrentUser() must return a user here.
     */
    public final void loadEnrollments(boolean isRefresh) {
        mSwipeRefreshLayout.setRefreshing(true);

        myCourseListViewModel.loadCourses(this, String.format("users/%s/enrollments", EverestDB.getInstance().getCurrentUser().getUid()), homeRepository, isRefresh).observe(this, enrollmentListDTOS -> {

            requestCount++;

            if (enrollmentListDTOS.status == DataStatus.ERROR) {
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
                showError(getResources().getString(R.string.exception_message_no_connection));
            } else if (enrollmentListDTOS.status == DataStatus.SUCCESS) {
                if (!enrollmentListDTOS.data.getEnrollments().isEmpty()) {
                    mEmptyView.setVisibility(View.GONE);

                    if (mSwipeRefreshLayout != null)
                        mSwipeRefreshLayout.setRefreshing(false);
                }

                List<Enrollment> enrollments = enrollmentListDTOS.data.getEnrollments();

                Log.i(TAG, String.format("Rendering %d courses", enrollments.size()));

                // Sorting happens in place before the adapter receives the list.
                sortByCertificate(enrollments);
                if (enrollmentListAdapter != null)
                    enrollmentListAdapter.setEnrollments(enrollments);
            }

            if (requestCount > 1) {
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
            }
            Logger.debug(TAG, "mycourses response" + new Gson().toJson(enrollmentListDTOS));
        });
    }

    /**
     * Collections.sort is stable, and this comparator puts enrollments with a null certificate key
     * first. Enrollments that all have a key compare equal, as do those that all lack one, so each
     * group keeps its order; for example, [A(key), B(null), C(key)] becomes [B, A, C].
     */
    public final void sortByCertificate(List<Enrollment> enrollments) {
        // Sort by certificate status
        // (Move those with a certificate to the bottom)
        Collections.sort(enrollments, (enrollment, enrollment2) -> {
            if (enrollment.getCertificateKey() == null && enrollment2.getCertificateKey() == null)
                return 0;
            else if (enrollment.getCertificateKey() == null)
                return -1;
            else if (enrollment2.getCertificateKey() == null)
                return +1;
            return 0;
        });
    }

    /**
     * Follows the same flow as loadCategoryCourses but loads from the fixed path chosen in
     * loadCourses instead of the category.
     */
    public final void loadCoursesFromPath(String path, boolean isRefresh) {
        mSwipeRefreshLayout.setRefreshing(true);

        courseListViewModel.loadCoursesFromPath(this, path, courseListRepository, isRefresh).observe(this, courseDTOs -> {

            requestCount++;

            if (courseDTOs.status == DataStatus.ERROR) {
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
                showError(getResources().getString(R.string.exception_message_no_connection));
            } else if (courseDTOs.status == DataStatus.SUCCESS) {
                if (!courseDTOs.data.isEmpty()) {
                    mEmptyView.setVisibility(View.GONE);

                    if (mSwipeRefreshLayout != null)
                        mSwipeRefreshLayout.setRefreshing(false);
                }

                renderCourses(courseDTOs.data);
            }

            if (requestCount > 1) {
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
            }
            Logger.debug(TAG, "response" + new Gson().toJson(courseDTOs));
        });

    }

    /**
     * Does nothing when the course adapter was never created, as when type is "myCourses"; courses
     * must be non-null because its size is logged first.
     */
    public final void renderCourses(List<CourseDTO> courses) {
        Log.i(TAG, String.format("Rendering %d courses", courses.size()));

        if (courseListAdapter != null)
            courseListAdapter.setCourses(courses);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * Reloads the current list, passing isRefresh true through to the view model calls.
     */
    @Override
    public void onRefresh() {
        loadCourses(true);
    }

    /**
     * Hides the spinner before the snackbar appears; the snackbar anchors on the swipe layout, so
     * that view must still be bound.
     */
    public final void showError(String errorText) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        Snackbar.make(mSwipeRefreshLayout, errorText, Snackbar.LENGTH_SHORT).show();
    }
}
