/*
 * Adapter for the question list: position 0 is an ask-question header, position 1 is an optional
 * horizontal trending row, then come the question cards, and the last row is a loading footer.
 * makeViewHolder, getLayoutIds and the bindType methods all use the same view types 0 to 3,
 * matching the order of the layout ids. Binding the footer calls loadMoreListener unless loading,
 * refreshing or end-of-list says otherwise. setQuestions swaps in new data, and countItems decides
 * the row count that every position check depends on.
 */
package com.tormetra.priravo.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.tormetra.model.Question;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.ui.interfaces.LoadMoreListener;
import com.tormetra.priravo.util.BindingUtil;
import com.tormetra.priravo.util.LinkifyUtils;

import java.util.List;

public class AllQuestionAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {

    public Drawable placeholderDrawable;
    public List<Question> questions = null;
    public List<Question> trendingQuestions = null;

    /**
     * Flags read by bindType2 when the footer is bound; isRefreshing is cleared there after one
     * use.
     */
    public boolean isLoading;
    public boolean isRefreshing;
    public boolean isEndReached;

    public TrendingQuestionViewHolder trendingViewHolder;

    public LoadMoreListener loadMoreListener;

    public void setQuestions(List<Question> questions, List<Question> trendingQuestions) {
        // The first list passed in is kept by reference, and later lists are copied into that same
        // instance, so the caller's original list is cleared and refilled too.
        if (this.questions == null) {
            this.questions = questions;
        } else if (this.questions != questions) {
            this.questions.clear();
            if (questions != null) {
                this.questions.addAll(questions);
            }
        }
        if (this.trendingQuestions == null) {
            this.trendingQuestions = trendingQuestions;
        } else if (this.trendingQuestions != trendingQuestions) {
            this.trendingQuestions.clear();
            if (trendingQuestions != null) {
                this.trendingQuestions.addAll(trendingQuestions);
            }
        }
        // Passing the held instance itself, including the very first time, gives a ranged change
        // over the current row count; any other list gives a full refresh.
        if (this.questions == questions) notifyItemRangeChanged(0, countItems());
        else notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder makeViewHolder(int viewType, View root) {
        // The placeholder is reloaded whenever a holder is made, and bindType1 uses it for the
        // profile image.
        placeholderDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_profile_pic);
        switch (viewType) {
            case 0:
                return new AskQuestionHolder(root);

            case 1:
                return new AllQuestionViewHolder(root);

            case 2:
                return new FooterViewHolder(root);

            case 3:
                // The most recently created trending holder is kept in the field, since there is at
                // most one trending row.
                trendingViewHolder = new TrendingQuestionViewHolder(root);
                return trendingViewHolder;

        }
        // Any other view type falls back to a question card.
        return new AllQuestionViewHolder(root);
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_ask_question, R.layout.item_all_question_card_view, R.layout.footer_loading,
        R.layout.layout_trending_question_horizontal};
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        // With questions present the count is at least 3, so position 1 is never the footer and
        // the trending check below is reached.
        if (position == countItems() - 1) {
            return 2;
        }
        if (trendingQuestions!=null && trendingQuestions.size()>0 && position==1) {
            return 3;
        }
        if (position >= 1)  {
            return 1;
        }
        return position;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
    }

    @Override
    public void bindType1(BaseViewHolder holder, int position) {
        AllQuestionViewHolder viewHolder = ((AllQuestionViewHolder) holder);

        // With an empty list nothing is bound and the card keeps its previous contents.
        if (questions.size() > 0) {
            // Subtracts the header and, when trending exists, the trending row; for example
            // position 3 with trending maps to question index 1.
            Question questionItem = questions.get(position - 1 - ((trendingQuestions!=null && trendingQuestions.size()!=0)?1:0));

            LinkifyUtils.configureLinks(viewHolder.txtTitle, false);

            viewHolder.txtTitle.setText(questionItem.getContent());

            // The plural form is chosen from the int value of the view count, and the full value
            // is what gets formatted.
            viewHolder.txtViews.setText(context.getResources().getQuantityString(R.plurals.views, questionItem.getNoOfViews().intValue(), questionItem.getNoOfViews()));

            String createdAt = BindingUtil.formatTimestamp(questionItem.getCreatedUnixTimeStamp(), context);

            String country = questionItem.getCountry();

            // Asker details appear only when there is an asker and the question is not anonymous;
            // a null country becomes "", so the text still reads " | " followed by the time.
            if (questionItem.getAskedByUser() != null && !questionItem.getAnonymous()) {
                if (country == null) {
                    country = "";
                }
                viewHolder.txtAddress.setText(String.format("%s | %s", country, createdAt));
                viewHolder.txtName.setText(questionItem.getAskedByUser().getName());
                // Picasso shows the placeholder while loading and again if the photo fails.
                Picasso.get().load(questionItem.getAskedByUser().getPhotoUrl())
                        .placeholder(placeholderDrawable)
                        .error(placeholderDrawable)
                        .into(viewHolder.imgProfile);
            } else {
                // Anonymous or asker-less questions show only the time, a fixed name and the
                // anonymous icon.
                viewHolder.txtAddress.setText(String.format("%s", createdAt));
                viewHolder.txtName.setText("Anonymous");
                viewHolder.imgProfile.setImageResource(R.drawable.ic_anonymous);
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void bindType3(BaseViewHolder holder, int position) {
        ((TrendingQuestionViewHolder) holder).bindQuestions((TrendingQuestionViewHolder) holder, trendingQuestions);
    }

    @Override
    public void bindType2(BaseViewHolder holder, int position) {
        FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
        // End reached hides the footer; a refresh hides it once and clears the flag; otherwise,
        // when not loading, it shows the spinner and asks for more, so loadMoreListener must be
        // set before the footer binds. While loading, it is left as it is.
        if (isEndReached) {
            footerViewHolder.lytLoadingData.setVisibility(View.GONE);
        } else if (isRefreshing) {
            footerViewHolder.lytLoadingData.setVisibility(View.GONE);
            isRefreshing = false;
        } else if (!isLoading) {
            footerViewHolder.lytLoadingData.setVisibility(View.VISIBLE);
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public int getItemCount() {
        return countItems();
    }

    // Ask-question header, the questions, the footer and, when present, the trending row
    public final int countItems() {
        // Empty or null questions give only the header row; for example 5 questions and 3 trending
        // give 5 + 2 + 1 = 8 rows, with the footer at 7.
        int itemCount = 1;
        if (this.questions != null && this.questions.size() != 0) {
            itemCount = this.questions.size() + 2;
            if (this.trendingQuestions!=null && this.trendingQuestions.size()!=0) itemCount++;
        }
        return itemCount;
    }

    public class AskQuestionHolder extends BaseViewHolder {
        public AskQuestionHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int[] getClickViewIds() {
            // The header offers its lytAskQuestion view for clicks.
            return new int[]{R.id.lytAskQuestion};
        }
    }

    protected class AllQuestionViewHolder extends BaseViewHolder {
        @BindView(R.id.imgProfile)
        ImageView imgProfile;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtViews)
        TextView txtViews;
        @BindView(R.id.txtViewMore)
        TextView txtViewMore;

        public AllQuestionViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int[] getClickViewIds() {
            return new int[]{R.id.holder};
        }
    }

    protected class FooterViewHolder extends BaseViewHolder {
        @BindView(R.id.lytLoadingData)
        LinearLayout lytLoadingData;

        public FooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int[] getClickViewIds() {
            return new int[0];
        }
    }

    protected class TrendingQuestionViewHolder extends BaseViewHolder{
        @BindView(R.id.recycler_view)
        RecyclerView mRecyclerView;
        public TrendingQuestionHorizontalAdapter horizontalAdapter = new TrendingQuestionHorizontalAdapter();
        /**
         * A horizontal, non-reversed layout built on the application context.
         */
        public LinearLayoutManager layoutManager = new LinearLayoutManager(MyApplication.getInstance().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        public TrendingQuestionViewHolder(View itemView) {
            super(itemView);
            // mRecyclerView is used right after super returns, so it must already be bound by
            // then.
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(horizontalAdapter);
        }

        @Override
        public int[] getClickViewIds() {
            return new int[0];
        }

        /**
         * Points the given holder's horizontal adapter at the trending list by reference and
         * redraws it.
         */
        public void bindQuestions(TrendingQuestionViewHolder holder, List questions) {
            TrendingQuestionHorizontalAdapter adapter = holder.horizontalAdapter;
            adapter.questions = questions;
            adapter.notifyDataSetChanged();
        }
    }
}
