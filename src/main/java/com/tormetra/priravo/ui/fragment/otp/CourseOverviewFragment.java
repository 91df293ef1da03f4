/*
 * Fragment for the course overview screen: it binds one description text view and, once its
 * activity is created, fetches the activity-scoped CourseViewModel.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.fragment.base.BaseFragment;
import com.tormetra.priravo.ui.activity.otp.CourseViewActivity;
import com.tormetra.priravo.viewmodel.otp.CourseViewModel;

import javax.inject.Inject;

public class CourseOverviewFragment extends BaseFragment {

    @BindView(R.id.course_overview_description)
    public AppCompatTextView description;
    private static final String TAG = CourseOverviewFragment.class.getSimpleName();


    /**
     * The no-argument constructor is injectable, so the fragment can come from the injector as
     * well as from the framework.
     */
    @Inject
    public CourseOverviewFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_overview;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // When there is no activity, a toast is shown and setup stops before the view model
        // lookup, which needs the activity.
        if (getActivity() == null) {
            if (getActivity() != null) {
                ((CourseViewActivity) getActivity()).showMessage("Course overview fragment not attached when onActivityCreated called!");
            } else {
                Toast.makeText(getContext(), "Course overview fragment not attached when onActivityCreated called!", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Scoping the view model to the activity lets it be shared with the activity and its other
        // fragments.
        CourseViewModel courseViewModel = ViewModelProviders.of(getActivity()).get(CourseViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
