/*
 * Shows the items of one course chapter as a list and opens a pager screen for a tapped item once
 * the user is signed in and enrolled. onActivityCreated copies the fragment arguments (chapter
 * list, location, chapter index, course id and name, quiz flag) into fields and hands them to the
 * adapter. A tap opens the pager, starts a login screen, or shows an enrollment toast. After a
 * successful login the user is refreshed, awaitingEnrollmentCheck is set and an EverestUserEvent
 * is posted on the main bus, and the next EnrolledCourseEvent decides whether the pending tap
 * opens the pager. The ViewSwitcher shows child 0 while a login is under way and child 1
 * otherwise.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestDB;
import com.norvofen.everestdb.EverestUser;
import com.squareup.otto.Subscribe;
import com.tormetra.data.repository.otp.ItemListRepository;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.bus.EventBus;
import com.tormetra.priravo.podcastNew.bus.event.EnrolledCourseEvent;
import com.tormetra.priravo.podcastNew.bus.event.EverestUserEvent;
import com.tormetra.priravo.ui.activity.otp.ItemPagerActivity;
import com.tormetra.priravo.ui.adapter.otp.ItemListAdapter;
import com.tormetra.priravo.ui.fragment.questionAnswer.FirebaseLoginHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.priravo.trainingplatform.course.model.TOCChapter;

public class ItemListFragment extends BaseFragment implements BaseRecyclerAdapter.RecyclerViewClickListener {
    public static final String TAG = ItemListFragment.class.getSimpleName();
    public List<TOCChapter> chapters;
    public String chaptersLocation;
    /**
     * itemIndex keeps the last tapped position, so the pager can still open at that item after the
     * login and enrollment round trip.
     */
    public int chapterIndex, itemIndex;
    public String courseId;
    /**
     * enrolled is set only by onEnrolledCourseEvent and starts false, so a signed-in user's tap
     * shows the enrollment toast until such an event arrives.
     */
    public boolean enrolled;
    public boolean hasFinalQuiz;
    /**
     * This flag is true only between a successful login refresh and the next EnrolledCourseEvent,
     * so only that one event acts on the pending tap.
     */
    public boolean awaitingEnrollmentCheck;

    @BindView(R.id.item_list_viewSwitcher)
    public ViewSwitcher switcher;
    @BindView(R.id.item_list_progress)
    public ProgressBar progressBar;
    @BindView(R.id.item_list_recycler_view)
    public RecyclerView itemList;

    @Inject
    public ItemListAdapter adapter;
    @Inject
    public ItemListRepository repository;

    @Inject
    public ItemListFragment() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_item_list;
    }

    @Override
    public boolean isUnbindOnDestroyView() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The adapter and layout manager are attached before the arguments are checked, so the
        // list is set up even when the method returns early for missing arguments.
        itemList.setAdapter(adapter);
        itemList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        if (adapter != null) {
            adapter.setClickListener(this);
            adapter.observeLifecycle(ItemListFragment.this);
        }
        super.onActivityCreated(savedInstanceState);
        // Without arguments the error is logged and passed to the host's showMessage, and the
        // adapter gets no data; the cast requires the host to be a BaseActivity.
        if (getArguments() == null) {
            Log.e(TAG, new StringBuilder().append("showErrorView() : ").append("Null arguments").toString());
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).showMessage("Null arguments");
            }
            return;
        } else {
            // These keys must match the extras that openItemPager writes, including the
            // "has-fianl-quiz" spelling; a missing int or boolean reads as 0 or false.
            chapters = (List<TOCChapter>) getArguments().get("chapter-item-list");
            chaptersLocation = getArguments().getString("chapters-location");
            chapterIndex = getArguments().getInt("chapter-index");
            courseId = getArguments().getString("course-id");
            courseName = getArguments().getString("course-name");
            hasFinalQuiz = getArguments().getBoolean("has-fianl-quiz");

            setDataAndInvalidateAdapter(chapters, chaptersLocation, chapterIndex, courseId);
        }
    }

    /**
     * Switches to child 1 (the list) and gives the adapter the chapters, their location and the
     * chapter index, skipping either view when it is null.
     */
    private void setDataAndInvalidateAdapter(List<TOCChapter> chapters, String chaptersLocation,
                                             int chapterIndex, String courseId) {
        if (switcher != null) {
            switcher.setDisplayedChild(1);
        }
        if (adapter != null) {
            adapter.setChapter(chapters, chaptersLocation,chapterIndex);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume()");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The bus registration lasts until onDestroy, so events still arrive while the fragment's
        // view is gone.
        EventBus.getMainBus().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // The binding is stored in unbinder, which this class inherits from BaseFragment.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getMainBus().unregister(this);
        super.onDestroy();
    }

    /**
     * Example: a signed-in user with enrolled still false gets the toast; with no user, the
     * switcher shows child 0 and login starts with request code 35, and the position stays in
     * itemIndex for later.
     */
    @Override
    public void onItemClick(View view, int position) {
        itemIndex = position;
        if (EverestDB.getInstance().getCurrentUser() != null && enrolled) {
            openItemPager(position);
        } else if (EverestDB.getInstance().getCurrentUser() == null) {
            if (switcher != null) {
                switcher.setDisplayedChild(0);
            }
            FirebaseLoginHelper.startForFragmentResult(this, loginRequestCode);
        } else {
            Toast.makeText(getContext(), R.string.otp_check_enrollment_message, Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onEnrolledCourseEvent(EnrolledCourseEvent event) {
        // Example: after a login has set awaitingEnrollmentCheck, isEnrolled() true opens the
        // pager at itemIndex and false shows the toast. The flag is cleared either way, so later
        // events only update enrolled.
        ItemListFragment.this.enrolled = event.isEnrolled();
        if (ItemListFragment.this.enrolled && ItemListFragment.this.awaitingEnrollmentCheck) {
            openItemPager(itemIndex);
        } else if (!ItemListFragment.this.enrolled && awaitingEnrollmentCheck) {
            Toast.makeText(getContext(), R.string.otp_check_enrollment_message, Toast.LENGTH_SHORT).show();
        }
        ItemListFragment.this.awaitingEnrollmentCheck = false;
    }

    public final void openItemPager(int itemIndex) {
        Intent intent = new Intent(getContext(), ItemPagerActivity.class);
        // Wrapping chapters in a new ArrayList selects the Serializable putExtra overload whatever
        // list type the arguments held; the keys mirror those read in onActivityCreated.
        intent.putExtra("chapter-item-list", new ArrayList(chapters));
        intent.putExtra("chapters-location", chaptersLocation);
        intent.putExtra("chapter-index", chapterIndex);
        intent.putExtra("item-index", itemIndex);
        intent.putExtra("course-id", courseId);
        intent.putExtra("course-name", courseName);
        intent.putExtra("has-fianl-quiz", hasFinalQuiz);
        ItemListFragment.this.startActivity(intent);
    }

    public String courseName;
    /**
     * 35 marks the login request, so onActivityResult acts only on results that carry this code.
     */
    public int loginRequestCode = 35;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (loginRequestCode == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // The user is refreshed asynchronously. Both listeners bring back the list, and
                // only success with a current user arms awaitingEnrollmentCheck and posts
                // EverestUserEvent.
                Task<EverestUser> task = EverestBackendAuth.getInstance().refreshUser();
                // The listeners reach the fragment's fields through this captured local.
                final ItemListFragment fragment = ItemListFragment.this;
                task.addOnSuccessListener(user -> {
                    if ( fragment.switcher != null) {
                        fragment.switcher.setDisplayedChild(1);
                    }
                    if (EverestDB.getInstance().getCurrentUser() != null) {
                        fragment.awaitingEnrollmentCheck = true;
                        EverestUserEvent event = new EverestUserEvent();
                        EventBus.getMainBus().post(event);
                    }
                });
                task.addOnFailureListener(e -> {
                    if ( fragment.switcher != null) {
                        fragment.switcher.setDisplayedChild(1);
                    }
                });
            } else {
                // Any result other than RESULT_OK shows the text the login screen returned under
                // "errorMessage", when there is one.
                String errorMessage = data != null ? data.getStringExtra("errorMessage") : null;
                if (errorMessage != null) {
                    // The message is shown on a Snackbar anchored to the item list.
                    Snackbar.make(itemList, errorMessage, Snackbar.LENGTH_SHORT).show();
                }
                if (switcher != null) {
                    switcher.setDisplayedChild(1);
                }
            }
        }

    }
}
