/*
 * Shows a course's table-of-contents chapters as a vertical list. onCreateView inflates the
 * layout, binds the RecyclerView and attaches the injected adapter. onActivityCreated, which runs
 * later, reads the fragment arguments and copies the chapters, chapters location, course id,
 * final-quiz flag and course name into that adapter before notifying it. Without arguments it logs
 * an error and returns, so the list stays empty.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormetra.data.repository.otp.ChapterListRepository;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.fragment.base.BaseFragment;
import com.tormetra.priravo.ui.adapter.otp.ChapterListAdapter;

import java.util.List;

import javax.inject.Inject;

import org.priravo.trainingplatform.course.model.TOCChapter;

public class ChapterListFragment extends BaseFragment {
    public static final String TAG = ChapterListFragment.class.getSimpleName();
    @BindView(R.id.chapter_list_recycler_view)
    public RecyclerView chapterList;
    public FragmentManager childFragmentManager;
    @Inject
    public ChapterListAdapter chapterListAdapter;
    @Inject
    public ChapterListRepository chapterListRepository;
    public List<TOCChapter> chapterItems;
    public String courseId;
    public boolean hasFinalQuiz;
    public String courseName;

    /**
     * Dagger builds the fragment through this constructor in the factory, which then injects the
     * adapter and repository.
     */
    @Inject
    public ChapterListFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chapter_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        childFragmentManager = getChildFragmentManager();
        if (getArguments() == null) {
            String errorMessage = "Null arguments";
            Log.e(TAG, "showErrorView() : " + errorMessage);
            return;
        }

        // The adapter is null when the fragment was created without injection, for example when
        // the system recreates it through the no-argument constructor, so every adapter update is
        // guarded.
        if (chapterListAdapter != null) {
            chapterListAdapter.attachFragmentManager(childFragmentManager);
        }

        // A missing "chapter-item-list" key yields null, and then the adapter keeps its previous
        // data.
        final List<TOCChapter> tocChapterItems = (List<TOCChapter>) getArguments().get("chapter-item-list");
        String courseLanguage = getArguments().getString("chapters-location");
        courseId = getArguments().getString("course-id");
        courseName = getArguments().getString("course-name");
        // getBoolean returns false when the key is absent, so the final-quiz flag defaults to off.
        hasFinalQuiz = getArguments().getBoolean("has-fianl-quiz");
        chapterItems = tocChapterItems;
        if (chapterListAdapter != null) {
            if (tocChapterItems != null) {
                chapterListAdapter.chapters = tocChapterItems;
                chapterListAdapter.chaptersLocation = courseLanguage;
                chapterListAdapter.courseId = courseId;
                chapterListAdapter.hasFinalQuiz = hasFinalQuiz;
                chapterListAdapter.courseName = courseName;
                chapterListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is stored in the base class field so the views can be unbound later.
        super.unbinder = ButterKnife.bind(this, rootView);
        chapterList.setAdapter(chapterListAdapter);
        chapterList.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off so the list does not scroll on its own inside an enclosing
        // scrolling parent.
        chapterList.setNestedScrollingEnabled(false);
        return rootView;
    }
}
