/*
 * Shows one training course and manages the user's enrollment in it. onCreate injects the
 * presenters, registers for login events and starts two separate document reads. loadCourse fills
 * the header, sponsor, reward and chapter list through showCourse. loadEnrollment feeds
 * setEnrollment, which switches the buttons, posts EnrolledCourseEvent and, the first time an
 * enrollment is seen, starts loadItemProgress. Enrol and unenrol each fetch an auth token and then
 * run a use case. Successful enrolment re-reads the enrollment document, while deletion clears it
 * locally. The enrolled flag and completedItemKeys also reach item lists created later, through a
 * fragment lifecycle callback.
 */
package com.tormetra.priravo.ui.activity.otp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestDB;
import com.squareup.otto.Subscribe;
import com.tormetra.data.repository.datasource.EverestDBDataStore;
import com.tormetra.data.repository.otp.CourseRepository;
import com.tormetra.data.repository.otp.HomeRepository;
import com.tormetra.data.repository.otp.ItemProgressRepository;
import com.tormetra.data.repository.otp.ItemRepository;
import com.tormetra.data.repository.otp.QuestionListRepository;
import com.tormetra.priravo.ui.interfaces.EverestDbListener;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.CourseEnrollment;
import com.tormetra.model.SuccessResponse;
import com.tormetra.model.otp.DataResource;
import com.tormetra.model.otp.DataStatus;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.podcastNew.bus.EventBus;
import com.tormetra.priravo.podcastNew.bus.event.CompletedItemProgressEvent;
import com.tormetra.priravo.podcastNew.bus.event.EnrolledCourseEvent;
import com.tormetra.priravo.podcastNew.bus.event.EverestUserEvent;
import com.tormetra.priravo.presenter.otp.CourseEnrollmentPresenter;
import com.tormetra.priravo.presenter.otp.DeleteCourseEnrollmentPresenter;
import com.tormetra.priravo.ui.fragment.otp.ChapterListFragment;
import com.tormetra.priravo.ui.fragment.otp.ItemListFragment;
import com.tormetra.priravo.ui.fragment.questionAnswer.FirebaseLoginHelper;
import com.tormetra.priravo.ui.views.otp.CourseEnrollmentView;
import com.tormetra.priravo.ui.views.otp.DeleteCourseEnrollmentView;
import com.tormetra.priravo.util.UserUtils;
import com.tormetra.util.MyConstants;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import org.priravo.trainingplatform.course.model.Course;
import org.priravo.trainingplatform.course.model.CourseRewardDTO;
import org.priravo.trainingplatform.enrollment.model.Enrollment;
import org.priravo.trainingplatform.progress.model.ItemProgress;
import org.priravo.trainingplatform.reward.model.AppReward;

import app.helpers.CommonHelper;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * One course of the training platform ("course-path", its document; "enrollment-key", the key of
 * the user's enrollment in it): header image and name, description, instructor, sponsor banner,
 * the reward on offer, and the chapter list. Enrol and unenrol go to the training back-end; once
 * enrolled, the certificate and the won reward open from their buttons, and the chapters' items and
 * the final quiz can be opened. The enrollment state is posted as EnrolledCourseEvent for the
 * chapter lists.
 */
public class CourseViewActivity extends BaseActivity implements CourseEnrollmentView, DeleteCourseEnrollmentView,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * onCreate uses these views right after super.onCreate without looking them up here, so they
     * have to be bound by the time it returns.
     */
    public CollapsingToolbarLayout collapsingToolbar;
    public SimpleDraweeView courseHeader;
    public AppCompatTextView likesText;
    public AppCompatTextView commentsText;
    public AppCompatTextView viewsText;
    public Button btnEnroll;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public AppCompatTextView description;
    public SimpleDraweeView imgInstructor;
    public AppCompatTextView txtInstructorName;
    public View viewInstructor;
    public SimpleDraweeView logoImage;
    public AppCompatTextView availableRewards;
    public AppCompatTextView txtRewardSponsorName;
    public LinearLayout appRewardLayout;
    public View vwSeperatorReward;
    public TextView txtSponsorName;
    public Button certificateButton;
    public Button rewardButton;
    public LinearLayout llytSponsor;
    public View vwSeperatorSponsor;
    public SimpleDraweeView imgSponsorBanner;
    public TextView txtRewardDescription;

    /**
     * Injected members stay null until injectMembers runs in onCreate, and the presenters are used
     * immediately after that call, so nothing may touch them earlier.
     */
    @Inject
    public ItemRepository itemRepository;
    @Inject
    public QuestionListRepository questionListRepository;
    @Inject
    public CourseEnrollmentPresenter enrollmentPresenter;
    @Inject
    public DeleteCourseEnrollmentPresenter deleteEnrollmentPresenter;
    /**
     * showChapters asks this provider for the fragment each time it replaces the chapter list.
     */
    @Inject
    public Provider<ChapterListFragment> chapterListFragmentProvider;
    @Inject
    public CourseRepository courseRepository;
    @Inject
    public ItemProgressRepository itemProgressRepository;
    @Inject
    public HomeRepository homeRepository;

    /**
     * coursePath and enrollmentKey come from the launching intent. An empty coursePath closes the
     * activity in onCreate; an empty enrollmentKey only leaves the user counted as not enrolled.
     */
    public String coursePath;
    public String enrollmentKey;
    public Course course;
    /**
     * enrollment is null whenever enrolled is false, because setEnrollment sets the two together.
     */
    public Enrollment enrollment;
    public boolean enrolled = false;
    public boolean descriptionExpanded = false;
    /**
     * JSON of the chapters last put in the list; showChapters compares against it to skip
     * rebuilding an unchanged list.
     */
    public String shownChapters;

    /**
     * The current LiveData of each read is kept so the next load can detach its observers before a
     * new read starts.
     */
    public LiveData<DataResource<Course>> courseData;
    public LiveData<DataResource<Enrollment>> enrollmentData;
    public LiveData<DataResource<List<ItemProgress>>> itemProgressData;
    /**
     * Stays null until the first progress result arrives, so ItemListFragment instances created
     * before then receive null.
     */
    public Set<String> completedItemKeys;

    /**
     * Request code for the sign-in screen, matched again in onActivityResult.
     */
    public int loginRequestCode = 36;

    /**
     * Registered on the main bus in onCreate and unregistered in onDestroy. Any EverestUserEvent,
     * including the one posted here after sign-in, re-reads the enrollment for the user who is now
     * current.
     */
    public Object userSubscriber = new Object() {
        @Subscribe
        public void onUserEvent(EverestUserEvent event) {
            loadEnrollment();
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_course_view;
    }

    @Override
    public String getScreenName() {
        return "OTP Course View Screen";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Up arrow is handled in onOptionsItemSelected as a back press.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        coursePath = getIntent().getStringExtra("course-path");
        enrollmentKey = getIntent().getStringExtra("enrollment-key");

        ((DaggerDataComponent) CommonHelper.buildDataComponent(this, DaggerDataComponent.builder()))
                .courseViewActivityMembersInjector.injectMembers(this);
        // The presenters can take this activity as their view only after injection has created
        // them.
        enrollmentPresenter.attachView(this);
        deleteEnrollmentPresenter.attachView(this);
        // Registered before the empty-path check, so onDestroy's unregister has a matching
        // register even when the activity finishes at once.
        EventBus.getMainBus().register(userSubscriber);
        // The chapters' item lists are made (again) as the course loads; one made after the
        // enrollment was posted learns it here.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle state) {
                // Registered with recursive true, so this also fires for fragments nested inside
                // the chapter list. Each new item list copies the enrolled flag and progress keys
                // current at its creation; later changes reach it only through the bus events.
                if (f instanceof ItemListFragment) {
                    ((ItemListFragment) f).enrolled = enrolled;
                    ((ItemListFragment) f).adapter.completedItemKeys = completedItemKeys;
                }
            }
        }, true);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Both buttons start hidden. Only setEnrollment shows them, and only for an enrollment
        // that has a certificate key or a won reward key.
        certificateButton.setVisibility(View.GONE);
        rewardButton.setVisibility(View.GONE);
        // Shows "Enroll" from the default false flag before any read has answered.
        updateEnrollButton();

        // Without a course path nothing can be fetched, so the screen closes before either read
        // starts.
        if (TextUtils.isEmpty(coursePath)) {
            finish();
            return;
        }
        loadCourse();
        loadEnrollment();
    }

    @Override
    public void onRefresh() {
        loadCourse();
        loadEnrollment();
    }

    public void loadCourse() {
        mSwipeRefreshLayout.setRefreshing(true);
        // Detaching the old observer stops an earlier read from still calling showCourse after a
        // new one starts, for example after several pulls to refresh.
        if (courseData != null) {
            courseData.removeObservers(this);
        }
        courseData = EverestDBDataStore.fetchDocument(coursePath, Course.class);
        courseData.observe(this, new Observer<DataResource<Course>>() {
            @Override
            public void onChanged(DataResource<Course> resource) {
                if (resource == null) {
                    return;
                }
                // Data is shown whenever present, even in a LOADING result, while the spinner
                // stops only on a non-LOADING status.
                if (resource.data != null) {
                    showCourse(resource.data);
                }
                if (resource.status != DataStatus.LOADING) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * The user's enrollment in this course, when signed in: users/{uid}/enrollments/{key}.
     */
    public void loadEnrollment() {
        // Signed out, or no key, counts as not enrolled. setEnrollment(null) still posts
        // EnrolledCourseEvent(false), so listeners are told.
        if (EverestDB.getInstance().getCurrentUser() == null || TextUtils.isEmpty(enrollmentKey)) {
            setEnrollment(null);
            return;
        }
        if (enrollmentData != null) {
            enrollmentData.removeObservers(this);
        }
        // For example, uid "u1" with key "k1" reads users/u1/enrollments/k1.
        String location = String.format("users/%s/enrollments/%s",
                EverestDB.getInstance().getCurrentUser().getUid(), enrollmentKey);
        enrollmentData = EverestDBDataStore.fetchDocument(location, Enrollment.class);
        enrollmentData.observe(this, new Observer<DataResource<Enrollment>>() {
            @Override
            public void onChanged(DataResource<Enrollment> resource) {
                // LOADING results are ignored so the button does not flip while the read is
                // pending. A finished read with no data means not enrolled.
                if (resource != null && resource.status != DataStatus.LOADING) {
                    setEnrollment(resource.data);
                }
            }
        });
    }

    public void setEnrollment(Enrollment enrollment) {
        this.enrollment = enrollment;
        enrolled = enrollment != null;
        updateEnrollButton();
        // The && stops before enrollment is dereferenced, so a null enrollment just hides both
        // buttons. The reward button needs isHasReward true as well as a non-empty reward key.
        certificateButton.setVisibility(enrolled && !TextUtils.isEmpty(enrollment.getCertificateKey()) ? View.VISIBLE : View.GONE);
        rewardButton.setVisibility(enrolled && enrollment.isHasReward() && !TextUtils.isEmpty(enrollment.getRewardKey()) ? View.VISIBLE : View.GONE);
        // Posted on every call, even when the state has not changed.
        EventBus.getMainBus().post(new EnrolledCourseEvent(enrolled));
        // Progress is loaded only the first time an enrollment is seen. itemProgressData stays set
        // afterwards, so later calls reuse that observer.
        if (enrolled && itemProgressData == null) {
            loadItemProgress();
        }
    }

    /**
     * The user's progress in this course (users/{uid}/enrollments/{key}/item_progress): the keys of
     * the items it is kept for are posted as CompletedItemProgressEvent for the chapters' item lists.
     */
    public void loadItemProgress() {
        // Called only after an enrollment was read, and loadEnrollment reads one only for a
        // signed-in user, so the current user is used here without a check.
        itemProgressData = itemProgressRepository.dataStore.getItemProgress(String.format(MyConstants.OTP.PATH.itemProgressPath,
                EverestDB.getInstance().getCurrentUser().getUid(), enrollmentKey));
        itemProgressData.observe(this, resource -> {
            if (resource != null && resource.data != null) {
                // Each result builds a fresh set that replaces the old one, so progress entries
                // that have gone drop out. For example, entries keyed "a" and "b" post {"a", "b"}.
                completedItemKeys = new HashSet<>();
                for (ItemProgress progress : resource.data) {
                    completedItemKeys.add(progress.getKey());
                }
                EventBus.getMainBus().post(new CompletedItemProgressEvent(completedItemKeys));
            }
        });
    }

    public void updateEnrollButton() {
        btnEnroll.setText(enrolled ? "Unenroll" : "Enroll");
    }

    /**
     * Every section is either shown or hidden on each call, so a course that loses its instructor,
     * sponsor or reward on refresh hides that section.
     */
    public void showCourse(Course course) {
        this.course = course;
        collapsingToolbar.setTitle(course.getName());
        if (course.getImageResource() != null && course.getImageResource().getImageResourceURL() != null) {
            courseHeader.setImageURI(Uri.parse(course.getImageResource().getImageResourceURL()));
        }
        description.setText(course.getDescription());
        // The views counter shows the course's total item count.
        viewsText.setText(String.valueOf(course.getTotalItems()));

        // instructor
        if (course.getInstructor() != null) {
            viewInstructor.setVisibility(View.VISIBLE);
            txtInstructorName.setText(course.getInstructor().getName());
            if (course.getInstructor().getImageResource() != null
                    && course.getInstructor().getImageResource().getImageResourceURL() != null) {
                imgInstructor.setImageURI(Uri.parse(course.getInstructor().getImageResource().getImageResourceURL()));
            }
        } else {
            viewInstructor.setVisibility(View.GONE);
        }

        // sponsor
        if (course.getSponsorDTO() != null) {
            llytSponsor.setVisibility(View.VISIBLE);
            vwSeperatorSponsor.setVisibility(View.VISIBLE);
            txtSponsorName.setText(course.getSponsorDTO().getName());
            if (!TextUtils.isEmpty(course.getSponsorDTO().getImaeUrl())) {
                logoImage.setImageURI(Uri.parse(course.getSponsorDTO().getImaeUrl()));
            }
            if (!TextUtils.isEmpty(course.getSponsorDTO().getBannerImage())) {
                imgSponsorBanner.setVisibility(View.VISIBLE);
                imgSponsorBanner.setImageURI(Uri.parse(course.getSponsorDTO().getBannerImage()));
            } else {
                imgSponsorBanner.setVisibility(View.GONE);
            }
        } else {
            llytSponsor.setVisibility(View.GONE);
            vwSeperatorSponsor.setVisibility(View.GONE);
            imgSponsorBanner.setVisibility(View.GONE);
        }

        // reward on offer
        if (course.getActiveReward() != null) {
            appRewardLayout.setVisibility(View.VISIBLE);
            vwSeperatorReward.setVisibility(View.VISIBLE);
            availableRewards.setText(String.valueOf(course.getActiveReward().getQuantity()));
            txtRewardSponsorName.setText(course.getActiveReward().getSponsorName());
            txtRewardDescription.setText(course.getActiveReward().getName());
        } else {
            appRewardLayout.setVisibility(View.GONE);
            vwSeperatorReward.setVisibility(View.GONE);
        }

        showChapters(course);
    }

    public void showChapters(Course course) {
        // Committing a fragment transaction after state is saved throws, and a finishing activity
        // needs no new list, so both cases skip the rebuild.
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        // The same chapters loaded again keep their list (its rows add their item lists once).
        String chapters = new com.google.gson.Gson().toJson(course.getChapters());
        // For example, a refresh that returns the same chapters gives the same JSON; with the
        // tagged fragment still present, nothing is replaced. A change in any chapter field, or a
        // missing fragment, rebuilds the list.
        if (chapters.equals(shownChapters) && getSupportFragmentManager().findFragmentByTag(ChapterListFragment.TAG) != null) {
            return;
        }
        shownChapters = chapters;
        Fragment fragment = chapterListFragmentProvider.get();
        Bundle args = new Bundle();
        // The chapters go in as an ArrayList copy, empty when the course has none, so the bundle
        // can hold them as a Serializable.
        args.putSerializable("chapter-item-list", course.getChapters() == null ? new ArrayList<>() : new ArrayList<>(course.getChapters()));
        args.putString("chapters-location", coursePath);
        // The enrollment key travels under "course-id", the name the chapter list reads it by.
        args.putString("course-id", enrollmentKey);
        args.putString("course-name", course.getName());
        args.putBoolean("has-fianl-quiz", course.isHasFinalQuiz());
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, ChapterListFragment.TAG)
                .commit();
    }

    /**
     * The business and course ids are the second and fifth parts of the course path, as the item
     * pager reads them.
     */
    public String[] pathIds() {
        // For example, "a/B/c/d/E" splits into five parts, giving business id "B" and course id
        // "E". A path with four or fewer parts returns null, and enrol or unenrol then does
        // nothing.
        String[] ids = coursePath.split("/");
        return ids.length > 4 ? ids : null;
    }

    public void onBtnCourseEnrollClicked() {
        // When signed out, the tap opens sign-in instead. A successful sign-in leads through
        // onActivityResult and the user event to loadEnrollment, but the user has to tap enrol
        // again.
        if (EverestDB.getInstance().getCurrentUser() == null) {
            FirebaseLoginHelper.startForResult(this, loginRequestCode);
            return;
        }
        if (enrolled) {
            // Unenrolling asks for confirmation first, while enrolling starts at once.
            new AlertDialog.Builder(this)
                    .setMessage("Unenroll from this course?")
                    .setPositiveButton(R.string.action_yes, (dialog, which) -> unenroll())
                    .setNegativeButton(R.string.action_no, null)
                    .show();
        } else {
            enroll();
        }
    }

    public void enroll() {
        final String[] ids = pathIds();
        if (ids == null) {
            return;
        }
        // The spinner stays on until an error path hides it or showMessage clears it.
        showLoading();
        // The token fetch is asynchronous, so the request is built only in onSuccess, with the
        // token just received.
        UserUtils.fetchAuthToken(new EverestDbListener<String>() {
            @Override
            public void onSuccess(String token) {
                CourseEnrollment courseEnrollment = new CourseEnrollment();
                courseEnrollment.setUserId(EverestDB.getInstance().getCurrentUser().getUid());
                courseEnrollment.setBusinessId(ids[1]);
                courseEnrollment.setCourseId(ids[4]);
                courseEnrollment.setEnrollmentKey(enrollmentKey);
                UseCaseData data = new UseCaseData();
                // The use case reads its inputs from params by these keys, with the token sent as
                // a Bearer value.
                data.params.put("otp_authorization", "Bearer " + token);
                data.params.put("otp_course_enrollment", courseEnrollment);
                // The subscriber is an inner-class instance bound to enrollmentPresenter.
                enrollmentPresenter.courseEnrollmentUseCase.execute(enrollmentPresenter.new CourseEnrollmentSubscriber(), data);
            }

            @Override
            public void onError(String message, Status status) {
                hideLoading();
                showMessage(message);
            }
        });
    }

    public void unenroll() {
        final String[] ids = pathIds();
        if (ids == null) {
            return;
        }
        showLoading();
        UserUtils.fetchAuthToken(new EverestDbListener<String>() {
            @Override
            public void onSuccess(String token) {
                UseCaseData data = new UseCaseData();
                data.params.put("otp_authorization", "Bearer " + token);
                // Unenrol identifies the enrollment by business, course and user ids, not by
                // enrollmentKey.
                data.params.put("otp_business_id", ids[1]);
                data.params.put("otp_course_id", ids[4]);
                data.params.put("otp_user_id", EverestDB.getInstance().getCurrentUser().getUid());
                deleteEnrollmentPresenter.deleteCourseEnrollmentUseCase.execute(deleteEnrollmentPresenter.new DeleteCourseEnrollmentSubscriber(), data);
            }

            @Override
            public void onError(String message, Status status) {
                hideLoading();
                showMessage(message);
            }
        });
    }

    @Override
    public void onEnrollmentSuccess(SuccessResponse response) {
        // Success re-reads the enrollment document rather than relying on the response, so the
        // buttons and events follow the stored state.
        loadEnrollment();
    }

    @Override
    public void onEnrollmentError(String message) {
        showMessage(message);
    }

    @Override
    public void onEnrollmentDeleted(SuccessResponse response) {
        // Deletion clears the state locally without a re-read: both buttons are hidden and
        // not-enrolled is posted.
        setEnrollment(null);
    }

    @Override
    public void onEnrollmentDeleteError(String message) {
        showMessage(message);
    }

    /**
     * The reward the course offers.
     */
    public void onRewardClicked() {
        if (course == null || course.getActiveReward() == null) {
            return;
        }
        Intent intent = new Intent(this, RewardDetailActivity.class);
        intent.putExtra("course", course);
        CourseRewardDTO reward = course.getActiveReward();
        // RewardDetailActivity receives an AppReward built from the course's reward fields. The
        // sponsor and processor carry only a name; their second argument is null.
        intent.putExtra("course-reward", AppReward.builder().name(reward.getName()).detail(reward.getDetail())
                .availableCouponsQuantity(reward.getQuantity()).expiryTimeStamp(reward.getExpiryTimeStamp())
                .sponsor(new AppReward.Sponsor(reward.getSponsorName(), null))
                .processor(new AppReward.Processor(reward.getProcessorName(), null)).build());
        // Here reward-path is the offered reward's key, whereas onRewardButtonClicked sends a full
        // users/{uid}/rewards path.
        intent.putExtra("reward-path", course.getActiveReward().getRewardKey());
        startActivity(intent);
    }

    /**
     * The reward the user has won in this course.
     */
    public void onRewardButtonClicked() {
        if (enrollment == null || TextUtils.isEmpty(enrollment.getRewardKey())) {
            return;
        }
        Intent intent = new Intent(this, RewardDetailActivity.class);
        intent.putExtra("course", course);
        // enrollment is set only from a read made for a signed-in user, so the uid is taken from
        // the current user.
        intent.putExtra("reward-path", String.format("users/%s/rewards/%s",
                EverestDB.getInstance().getCurrentUser().getUid(), enrollment.getRewardKey()));
        startActivity(intent);
    }

    public void onCertificateClicked() {
        if (enrollment == null || TextUtils.isEmpty(enrollment.getCertificateKey())) {
            return;
        }
        CertificateActivity.launchFromPath(this, String.format("users/%s/certificates/%s",
                EverestDB.getInstance().getCurrentUser().getUid(), enrollment.getCertificateKey()));
    }

    public void onImgSponsorBannerClicked() {
        // The banner opens something only when the sponsor has a non-empty link.
        if (course != null && course.getSponsorDTO() != null && !TextUtils.isEmpty(course.getSponsorDTO().getLink())) {
            com.tormetra.priravo.util.OpenIntentUtils.openLink(this, course.getSponsorDTO().getLink());
        }
    }

    /**
     * The final quiz opens in the item pager once the user is enrolled.
     */
    public void onBtnFinalQuizClicked() {
        // The chapters come from the loaded course, so a tap before the course arrives is ignored.
        if (course == null) {
            return;
        }
        if (!enrolled) {
            Toast.makeText(this, R.string.otp_check_enrollment_message, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, ItemPagerActivity.class);
        // Opens the pager at chapter 0, item 0, with is-final-quiz-clicked true. The chapters are
        // passed as an ArrayList copy, as for the chapter list.
        intent.putExtra("chapter-item-list", course.getChapters() == null ? new ArrayList<>() : new ArrayList<>(course.getChapters()));
        intent.putExtra("chapters-location", coursePath);
        intent.putExtra("chapter-index", 0);
        intent.putExtra("item-index", 0);
        intent.putExtra("course-id", enrollmentKey);
        intent.putExtra("course-name", course.getName());
        intent.putExtra("has-fianl-quiz", course.isHasFinalQuiz());
        intent.putExtra("is-final-quiz-clicked", true);
        startActivity(intent);
    }

    public void onBtnExpandCollapseClicked(View view) {
        descriptionExpanded = !descriptionExpanded;
        // Collapsed shows 3 lines, and the arrow view turns 180 degrees while the text is
        // expanded.
        description.setMaxLines(descriptionExpanded ? Integer.MAX_VALUE : 3);
        view.setRotation(descriptionExpanded ? 180f : 0f);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful sign-in started by onBtnCourseEnrollClicked counts; a cancelled one
        // leaves the screen as it was.
        if (requestCode == loginRequestCode && resultCode == Activity.RESULT_OK) {
            // The user is fetched before the event is posted, so the subscriber's loadEnrollment
            // sees the new current user. The menu is redrawn for the signed-in state.
            EverestBackendAuth.getInstance().fetchUser().addOnSuccessListener(user -> {
                invalidateOptionsMenu();
                EventBus.getMainBus().post(new EverestUserEvent());
            });
        }
    }

    @Override
    public void showLoading() {
        // The course reads and the enrollment calls share this one spinner.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A null message only stops the spinner.
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super, so user events stop reaching this activity once it is
        // destroyed.
        EventBus.getMainBus().unregister(userSubscriber);
        super.onDestroy();
    }
}
