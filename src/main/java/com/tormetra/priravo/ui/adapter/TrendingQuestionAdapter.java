/*
 * Feeds a vertical question list with three row kinds: an ask-a-question header at position 0, one
 * card per question, and a loading footer in the last position. getItemViewType and
 * computeItemCount derive all positions from the size of the questions list, and bindType1 shifts
 * positions by one to skip the header. The footer binding reads three public flags set from
 * outside and, when more data may exist, calls loadMoreListener to request it. setQuestions
 * replaces the list and picks which change notification to send.
 */
package com.tormetra.priravo.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.tormetra.model.Question;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.ui.interfaces.LoadMoreListener;
import com.tormetra.priravo.util.BindingUtil;
import com.tormetra.priravo.util.LinkifyUtils;

import java.util.List;

public class TrendingQuestionAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {
    public List<Question> questions = null;
    /**
     * Consumed once: bindType2 hides the footer on the next footer binding and then resets this to
     * false.
     */
    public boolean footerHidden;
    public boolean endOfList;
    /**
     * Checked first in bindType2, so once true it keeps the footer hidden whatever the other flags
     * say.
     */
    public boolean allDataLoaded;
    public Drawable placeholderDrawable;
    /**
     * Must be set before a footer is bound while endOfList and allDataLoaded are false, since
     * bindType2 calls it without a null check.
     */
    public LoadMoreListener loadMoreListener;

    @Override
    public int[] getLayoutIds() {
        // Listed in the same order as view types 0, 1 and 2 used by getItemViewType and
        // makeViewHolder.
        return new int[]{
                R.layout.item_ask_question,
                R.layout.item_all_question_card_view,
                R.layout.footer_loading

        };
    }
    /**
     * The first call keeps the passed list itself. Later calls with another list clear the held
     * list and copy the new items into it, and a null list leaves it empty.
     */
    public void setQuestions(List<Question> questions) {
        if(this.questions == null){
            this.questions = questions;
        }else if(this.questions != questions){
            // Clearing acts on the list object kept from the first call, so a caller still holding
            // that list sees it emptied and refilled.
            this.questions.clear();
            if(questions!=null){
                this.questions.addAll(questions);
            }
        }
        // The references are equal when this call kept the caller's list or got it again.
        if(this.questions ==questions){
            notifyItemRangeChanged(0, computeItemCount());
        }else {
            notifyDataSetChanged();
        }
    }


    @Override
    public BaseViewHolder makeViewHolder(int viewType, View view) {
        // Reloaded on every holder creation; bindType1 relies on it being set, which holds because
        // a row is only bound after a holder exists.
        placeholderDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_profile_pic);
        switch (viewType) {
            case 0:
                return new AskQuestionHolder(view);
            case 1:
                return new AllQuestionViewHolder(view);
            case 2:
                return new FooterViewHolder(view);
            default:
                // Unknown types fall back to a question card.
                return new AllQuestionViewHolder(view);
        }
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, final int position) {

    }

    @Override
    public void bindType1(BaseViewHolder holder, final int position) {
        // Only holders made for view type 1 can pass this cast.
        AllQuestionViewHolder questionViewHolder = (AllQuestionViewHolder) holder;
        if (questions.size() > 0) {
            // Position 0 is the header, so question i sits at position i + 1; for example position
            // 1 shows questions.get(0).
            final Question question = questions.get(position-1);
            LinkifyUtils.configureLinks(questionViewHolder.txtTitle, false);
            questionViewHolder.txtTitle.setText(question.getContent());
            // The view count picks the plural form and is also the formatted argument, so it must
            // be non-null.
            questionViewHolder.txtViews.setText(context.getResources().getQuantityString(R.plurals.views, question.getNoOfViews().intValue(), question.getNoOfViews()));

            String time = BindingUtil.formatTimestamp(question.getCreatedUnixTimeStamp(), context);
            String country = question.getCountry();
            // A known asker shows name, photo and "country | time"; with a null country the text
            // starts with " | " followed by the time.
            if (question.getAskedByUser() != null && !question.getAnonymous()) {
                questionViewHolder.txtAddress.setText(String.format("%s | %s", (country == null) ? "" : country, time));
                questionViewHolder.txtName.setText(question.getAskedByUser().getName());
                Picasso.get().load(question.getAskedByUser().getPhotoUrl())
                        .placeholder(placeholderDrawable)
                        .error(placeholderDrawable)
                        .into(questionViewHolder.imgProfile);
            } else {
                questionViewHolder.txtAddress.setText(String.format("%s", time));
                questionViewHolder.txtName.setText("Anonymous");
                questionViewHolder.imgProfile.setImageResource(R.drawable.ic_anonymous);
            }
        }
    }

    @Override
    public void bindType2(BaseViewHolder holder, int position) {
        FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
        // Decision order: all loaded hides; a one-shot hide request hides and resets; otherwise,
        // unless the list has ended, the footer shows and more data is requested. With endOfList
        // true and both other flags false, the visibility is left as it was.
        if (allDataLoaded) {
            footerViewHolder.lytLoadingData.setVisibility(View.GONE);
    }else if(footerHidden){
            footerViewHolder.lytLoadingData.setVisibility(View.GONE);
            footerHidden = false;
        }else if(!endOfList){
            footerViewHolder.lytLoadingData.setVisibility(View.VISIBLE);
            loadMoreListener.onLoadMore();
        }


    }



    /**
     * Header plus questions plus footer; for example 3 questions give 5 rows. A null or empty list
     * gives just the header row, with no footer.
     */
    public final int computeItemCount(){
        if (questions != null && questions.size()!=0) {
            return questions.size() +1+1;
        }else{
            return 1;
        }

    }
    @Override
    public int getItemViewType(int position) {
        // Checked before the footer test so that with an empty list, where the count is 1,
        // position 0 is the header rather than the footer.
        if(position==0){
            return 0;
        }
        // The last row is the footer; with 3 questions that is position 4.
        if(position== computeItemCount()-1){
            return 2;
        }
        if(position >=1){
            return 1;
        }
        return position;
    }

    @Override
    public int getItemCount() {
        return computeItemCount();
    }


    public class AskQuestionHolder extends BaseViewHolder {
        public AskQuestionHolder(View view) {
            super(view);
        }

        @Override
        public int[] getClickViewIds() {
            return new int[]{R.id.lytAskQuestion};
        }
    }

    protected class AllQuestionViewHolder extends BaseViewHolder {
        @BindView(R.id.txtTitle)
        public TextView txtTitle;
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.imgProfile)
        public ImageView imgProfile;
        @BindView(R.id.txtAddress)
        public TextView txtAddress;
        @BindView(R.id.txtViews)
        public TextView txtViews;
        @BindView(R.id.txtViewMore)
        public TextView txtViewMore;


        public AllQuestionViewHolder(View view) {
            super(view);
        }

        @Override
        public int[] getClickViewIds() {
            return new int[]{
                    R.id.holder,
            };
        }
    }

    protected class FooterViewHolder extends BaseViewHolder {
        @BindView(R.id.lytLoadingData)
        public LinearLayout lytLoadingData;

        public FooterViewHolder(View view) {
            super(view);
        }

        @Override
        public int[] getClickViewIds() {
            return new int[]{

            };
        }
    }
}
