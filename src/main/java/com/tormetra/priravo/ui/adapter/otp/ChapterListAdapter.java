/*
 * Lists a course's chapters as expandable panels, each hosting its own item-list fragment. For
 * every bound row the adapter sets the title, expands or collapses the panel according to
 * expandAll, then asks the injected provider for a new ItemListFragment, hands it the chapter
 * index and course data as arguments, and places it into a FrameLayout created inside the panel.
 * All panels are added to one shared ExpansionLayoutCollection. Callers must set chapters and the
 * course fields, and the provider must be injected, before any row is bound.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.ui.fragment.otp.ItemListFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.priravo.trainingplatform.course.model.TOCChapter;

public class ChapterListAdapter extends BaseRecyclerAdapter {

    /**
     * Shared by all holders; every bind calls add on it with the holder's panel.
     */
    public final ExpansionLayoutCollection expansionCollection;
    @Inject
    public Provider<ItemListFragment> fragmentProvider;

    public List<TOCChapter> chapters;
    public String chaptersLocation;
    public String courseId;
    public String courseName;
    public boolean hasFinalQuiz;
    /**
     * True by default, so rows start expanded; bindViewHolder reads it on every bind.
     */
    public boolean expandAll;

    @Inject
    public ChapterListAdapter() {
        final String tag = ChapterListAdapter.class.getSimpleName() + hashCode();
        this.expansionCollection = new ExpansionLayoutCollection();
        expandAll = true;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[] { R.layout.chapter_list_chapter };
    }

    @Override
    public BaseViewHolder makeViewHolder(int viewType, View view) {
        return new ChapterHolder(view);
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, final int position) {
        final TOCChapter chapter = chapters.get(position);

        ChapterHolder holder = (ChapterHolder) viewHolder;

        holder.chapterTitle.setText(chapter.getTitle());
        // Passing false skips the animation, so a recycled row snaps straight to the current
        // expandAll state.
        if (expandAll)
            holder.expansionLayout.expand(false);
        else
            holder.expansionLayout.collapse(false);

        final String locationRaw = chaptersLocation;
        // A holder creates a new fragment on each bind and removes the one it held before. Only
        // the arguments change with the position.
        Fragment previous = holder.fragment;
        holder.fragment = fragmentProvider.get();
        Fragment fragment = holder.fragment;
        // The arguments carry the position as chapter-index plus a copy of the whole chapter list,
        // so the fragment can find its own chapter; the copy is an ArrayList because
        // putSerializable needs a Serializable and the List interface is not one.
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putInt("chapter-index", position);
        fragmentArgs.putString("chapters-location", locationRaw);
        fragmentArgs.putSerializable("chapter-item-list", new ArrayList<Object>(chapters));
        fragmentArgs.putString("course-id", courseId);
        fragmentArgs.putString("course-name", courseName);
        fragmentArgs.putBoolean("has-fianl-quiz",hasFinalQuiz);
        fragment.setArguments(fragmentArgs);
        // context comes from the base adapter and must be a BaseActivity, otherwise this cast
        // throws ClassCastException.
        FragmentTransaction transaction = ((BaseActivity) context).getSupportFragmentManager().beginTransaction();
        // previous is null on a holder's first bind; on later binds the old fragment is removed in
        // the same transaction that adds the new one, so the container holds one fragment.
        if (null != previous) {
            transaction.remove(previous);
        }
        // The container id was generated in the holder constructor, so each holder's fragment goes
        // into its own FrameLayout.
        transaction.add(holder.contentContainer.getId(), holder.fragment, null);
        // commit schedules the transaction rather than running it at once, so the fragment appears
        // after this method returns.
        transaction.commit();

        holder.expansionLayout.addListener((layout, expanded) -> { });

        expansionCollection.add(holder.expansionLayout);
        // With openOnlyOne(false) the collection lets several panels stay open at the same time.
        expansionCollection.openOnlyOne(false);
    }

    @Override
    public int getItemCount() {
        // Zero while chapters is unset, so no row is bound before a caller assigns the list.
        return chapters == null ? 0 : chapters.size();
    }

    public void attachFragmentManager(FragmentManager fragmentManager) {
    }

    public class ChapterHolder extends BaseViewHolder {

        @BindView(R.id.chapter_list_chapter_title)
        public AppCompatTextView chapterTitle;

        @BindView(R.id.expansion_layout)
        public ExpansionLayout expansionLayout;

        /**
         * Built in code rather than bound from the layout; it is the fragment host inside the
         * expansion panel.
         */
        public FrameLayout contentContainer;

        /**
         * The fragment last added for this holder, kept so the next bind can remove it.
         */
        public ItemListFragment fragment;

        public ChapterHolder(View itemView) {
            super(itemView);
            contentContainer = new FrameLayout(ChapterListAdapter.this.getContext());
            // FragmentTransaction.add targets a container by id, and an id taken from the layout
            // would be the same in every row, so each holder gets a fresh one.
            contentContainer.setId(ViewCompat.generateViewId());
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            contentContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            expansionLayout.addView(contentContainer);
        }

        @Override
        public int[] getClickViewIds() {
            // Returns an empty array: this holder names no views as click targets.
            return new int[0];
        }
    }
}
