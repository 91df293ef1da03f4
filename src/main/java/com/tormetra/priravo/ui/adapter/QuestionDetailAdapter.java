/*
 * Shows a list of answers in a RecyclerView, one row per Answer, through the base adapter's hooks.
 * getLayoutIds gives the row layout, makeViewHolder wraps each inflated row in an AnswerHolder,
 * and bindViewHolder fills it. setAnswers replaces the data and triggers a refresh. Each row shows
 * the answer text with clickable links, a formatted time, and the answering organization's name
 * and logo, with a profile placeholder image as the fallback.
 */
package com.tormetra.priravo.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.tormetra.model.Answer;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.util.BindingUtil;
import com.tormetra.priravo.util.LinkifyUtils;

import java.util.ArrayList;
import java.util.List;

public class QuestionDetailAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {

    public Drawable placeholderDrawable;
    /**
     * Null until the first setAnswers call; getItemCount treats null as an empty list.
     */
    public List<Answer> answers = null;

    public void setAnswers(List<Answer> answerList) {
        // The first call adopts the caller's list itself, so later calls clear and refill that
        // same list object.
        boolean firstCall = answers == null;
        if (answers == null) {
            answers = new ArrayList<>();
            answers = answerList;
        } else {
            // The input is copied before clearing, so a call that passes the very list already
            // held does not empty its own source.
            List<Answer> source = answerList != null ? new ArrayList<>(answerList) : null;
            answers.clear();
            if (source != null) answers.addAll(source);
        }

        if (firstCall) {
            // On the first call the range notification covers the new list's size, which is zero
            // items when it is null or empty.
            notifyItemRangeChanged(0, getItemCount());
        } else {
            notifyDataSetChanged();
        }
    }
    @Override
    public AnswerHolder makeViewHolder(int viewType, View itemView) {
        // Fetched on each holder creation and kept in one field shared by all rows as the
        // placeholder, error and fallback image.
        placeholderDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_profile_pic);
        return new AnswerHolder(itemView);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        AnswerHolder answerHolder = (AnswerHolder) holder;
        if (answers.size() > 0) {
            LinkifyUtils.configureLinks(answerHolder.txtAnswer, true);
            Answer answer = answers.get(position);
            answerHolder.txtAnswer.setText(answer.getContent());
            answerHolder.txtAnswer.setLinkTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.colorPrimary));
            String timeText = BindingUtil.formatTimestamp(answer.getCreatedUnixTimeStamp(), context);
            answerHolder.txtTime.setText(String.format("%s", timeText));
            // A missing answerer or organization clears the name, because a recycled row could
            // otherwise keep showing the previous answer's name.
            if (answer.getAnsweredBy() != null && answer.getAnsweredBy().getOrganization() != null) {
                answerHolder.txtName.setText(answer.getAnsweredBy().getOrganization().getName());
                if (answer.getAnsweredBy().getOrganization().getLogoUrl() != null && !answer.getAnsweredBy().getOrganization().getLogoUrl().isEmpty()) {
                    Picasso.get().load(answer.getAnsweredBy().getOrganization().getLogoUrl()).error(placeholderDrawable)
                            .placeholder(placeholderDrawable).into(answerHolder.imgProfile);
                } else {
                    // Cancelling first stops a logo load still pending for a recycled row from
                    // replacing the placeholder afterwards.
                    Picasso.get().cancelRequest(answerHolder.imgProfile);
                    answerHolder.imgProfile.setImageDrawable(placeholderDrawable);
                }
            } else {
                answerHolder.txtName.setText("");
                Picasso.get().cancelRequest(answerHolder.imgProfile);
                answerHolder.imgProfile.setImageDrawable(placeholderDrawable);
            }
        }
    }


    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_question_answer};
    }

    @Override
    public int getItemCount() {
        // Null and empty both yield 0, so the binding code never runs against a null list.
        if (answers != null && answers.size() != 0) {
            return answers.size();
        } else return 0;
    }

    public class AnswerHolder extends BaseViewHolder {
        @BindView(R.id.imgProfile)
        public ImageView imgProfile;
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.txtAnswer)
        public TextView txtAnswer;
        @BindView(R.id.txtTime)
        public TextView txtTime;

        public AnswerHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int[] getClickViewIds() {
            return new int[0];
        }
    }
}
