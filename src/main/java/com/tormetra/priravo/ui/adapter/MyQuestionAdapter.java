/*
 * Lists Question items beneath a fixed ask-question row and above a loading footer, on top of
 * BaseRecyclerAdapter. Positions map as row 0 the ask row, rows 1 to n the questions and row n+1
 * the footer, and makeViewHolder pairs view types 0, 1 and 2 with those rows. Binding the footer
 * is what requests the next page: bindType2 calls loadMoreListener unless the end, refresh or
 * loading flag stops it. setQuestions and addQuestions feed the list and redraw.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tormetra.model.Question;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.ui.interfaces.LoadMoreListener;
import com.tormetra.priravo.util.BindingUtil;
import com.tormetra.priravo.util.LinkifyUtils;
import com.tormetra.priravo.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyQuestionAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {

    /**
     * Null until setQuestions or addQuestions supplies a list; while null or empty only the ask
     * row is shown.
     */
    public List<Question> questions = null;
    /**
     * Read by bindType2 when the footer binds; only justRefreshed is reset here, so loadingMore
     * and endReached are set and cleared elsewhere.
     */
    public boolean loadingMore, endReached, justRefreshed;
    public LoadMoreListener loadMoreListener;

    @Override
    public BaseViewHolder makeViewHolder(int viewType, View view) {
        switch (viewType) {
            case 0:
                return new AskQuestionHolder(view);
            case 2:
                return new FooterViewHolder(view);
            default:
                return new MyQuestionHolder(view);
        }
    }

    @Override
    public int[] getLayoutIds() {
        // Listed in the order of view types 0, 1 and 2 as makeViewHolder maps them: ask row,
        // question row, footer.
        return new int[]{R.layout.item_ask_question,
                R.layout.item_my_question, R.layout.footer_loading};
    }

    @Override
    public int getItemViewType(int position) {
        // With n questions, position n+1 is the footer; n = 3 gives 0 for the ask row, 1 for
        // positions 1 to 3 and 2 for position 4.
        if (questions != null && position == questions.size() + 1) {
            return 2;
        } else if (position >= 1) {
            return 1;
        } else {
            return position;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows only the ask row and no footer, so no load-more is triggered;
        // otherwise one extra row sits at each end, e.g. 3 questions give 5.
        if (questions == null || questions.size() == 0) {
            return 1;
        } else return (1 + questions.size() + 1);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {

    }

    @Override
    public void bindType1(BaseViewHolder holder, int position) {
        MyQuestionHolder viewHolder = (MyQuestionHolder) holder;
        if (this.questions.size() > 0) {
            // Offset by one because row 0 is the ask row.
            Question question = questions.get(position - 1);

            LinkifyUtils.configureLinks(viewHolder.txtQuestion, false);
            viewHolder.txtQuestion.setText(question.getContent());
            String dateString = BindingUtil.formatTimestamp(question.getCreatedUnixTimeStamp(), context);
            viewHolder.txtDate.setText(String.format("%s", dateString));

            // Answered questions get a green check with 5 dp padding and hide the more icon;
            // unanswered ones get a teal priority icon with 7 dp padding and show it. Both
            // branches set every property, so a recycled row keeps nothing from its last question.
            if (question.getNoOfAnswers() > 0) {
                viewHolder.imgCheck.setBackgroundResource(R.drawable.circular_green);
                viewHolder.imgCheck.setImageResource(R.drawable.ic_check);
                int padding = Utils.dpToPx(5);
                viewHolder.imgCheck.setPadding(padding, padding, padding, padding);
                viewHolder.imgMore.setVisibility(View.GONE);
            } else {
                viewHolder.imgCheck.setBackgroundResource(R.drawable.circular_light_teal);
                viewHolder.imgCheck.setImageResource(R.drawable.ic_priority);
                int padding = Utils.dpToPx(7);
                viewHolder.imgCheck.setPadding(padding, padding, padding, padding);
                viewHolder.imgMore.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void bindType2(BaseViewHolder holder, int position) {
        FooterViewHolder viewHolder = (FooterViewHolder) holder;
        // The end flag hides the spinner for good, a just-refreshed list hides it once and clears
        // the flag so the next footer bind can load, and while loadingMore is true the footer is
        // left as it was.
        if (endReached)
            viewHolder.lytLoadingData.setVisibility(View.GONE);
        else if (justRefreshed) {
            viewHolder.lytLoadingData.setVisibility(View.GONE);
            justRefreshed = false;
        } else if (!loadingMore) {
            viewHolder.lytLoadingData.setVisibility(View.VISIBLE);
            // loadingMore is not set here, so without the listener setting it the next footer bind
            // requests a page again.
            loadMoreListener.onLoadMore();
        }
    }

    /**
     * The first call keeps the passed list itself, and the new ArrayList is replaced at once. A
     * null argument leaves questions null. Later calls clear and refill the held list, which is
     * the caller's first list, unless that same list is passed again.
     */
    public void setQuestions(List<Question> questions) {
        if (this.questions == null) {
            this.questions = new ArrayList<>();
            this.questions = questions;
        } else if (this.questions != questions) {
            // On a later call a null argument empties the held list, leaving only the ask row.
            this.questions.clear();
            if (questions != null)
                this.questions.addAll(questions);
        }

        notifyDataSetChanged();
    }

    /**
     * Appends a loaded page after the questions already shown.
     */
    public void addQuestions(List<Question> questions) {
        // With no list yet, the page becomes the held list itself through setQuestions.
        if (this.questions == null) {
            setQuestions(questions);
            return;
        }
        if (questions != null) {
            this.questions.addAll(questions);
        }
        notifyDataSetChanged();
    }

    public class FooterViewHolder extends BaseViewHolder {

        @BindView(R.id.lytLoadingData)
        public LinearLayout lytLoadingData;

        public FooterViewHolder(View itemView) {
            super(itemView);
        }


        @Override
        public int[] getClickViewIds() {
            return new int[0];
        }
    }

    public class MyQuestionHolder extends BaseViewHolder {
        @BindView(R.id.txtDate)
        public TextView txtDate;

        @BindView(R.id.txtQuestion)
        public TextView txtQuestion;

        @BindView(R.id.imgCheck)
        public ImageView imgCheck;

        @BindView(R.id.imgMore)
        public ImageView imgMore;

        public MyQuestionHolder(View itemView) {
            super(itemView);
        }


        @Override
        public int[] getClickViewIds() {
            return new int[]{R.id.holder, R.id.imgMore};
        }
    }

    public class AskQuestionHolder extends BaseViewHolder {

        public AskQuestionHolder(View itemView) {
            super(itemView);
        }


        @Override
        public int[] getClickViewIds() {
            return new int[]{R.id.lytAskQuestion};
        }
    }
}
