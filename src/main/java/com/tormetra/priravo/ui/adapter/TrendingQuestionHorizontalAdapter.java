/*
 * Feeds a horizontal strip of question cards followed by one trailing "view all" tile. Positions 0
 * to size-1 are question cards of type 0 and position size is the tile of type 1; a null list
 * yields no rows at all. bindViewHolder sets each card's margins, content and tap handler, opening
 * the question's detail screen, while bindType1 styles the tile and posts a view-all event on the
 * main bus when it is tapped. Neither holder reports click ids, so taps are handled only by the
 * listeners set while binding.
 */
package com.tormetra.priravo.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.tormetra.model.Question;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.bus.EventBus;
import com.tormetra.priravo.podcastNew.bus.event.TrendingQuestionViewAllEvent;
import com.tormetra.priravo.ui.activity.QuestionDetailActivity;
import com.tormetra.priravo.util.LinkifyUtils;
import com.tormetra.priravo.util.Utils;

import java.util.List;

public class TrendingQuestionHorizontalAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {
    /**
     * Public and assigned directly; a notification is needed after changing it, since no setter
     * here sends one.
     */
    public List<Question> questions = null;
    public Drawable placeholderDrawable;

    @Override
    public int[] getLayoutIds() {
        // Order matches view type 0 for cards and 1 for the tile.
        return new int[]{
                R.layout.item_trending_question_horizontal,
                R.layout.item_view_all,
        };
    }

    @Override
    public BaseViewHolder makeViewHolder(int viewType, View view) {
        // Refreshed on each holder creation so bindViewHolder always finds a placeholder.
        placeholderDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_profile_pic);
        switch (viewType) {
            case  0:
                return new TrendingQuestionViewHolder(view);
            case  1:
                return new ViewAllViewHolder(view);
            default:
               return   new ViewAllViewHolder(view);
        }
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, final int position) {
        // Only card holders of type 0 can pass this cast.
        TrendingQuestionViewHolder questionViewHolder = (TrendingQuestionViewHolder) holder;
        if (questions.size() > 0) {
            // Margins are changed in place on the existing layout params; the first card gets a
            // 16dp left inset and 8dp right, other cards 8dp on each side.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) questionViewHolder.itemView.getLayoutParams();
            params.bottomMargin = 0;
            params.topMargin = 0;
            if (position == 0) {
                params.leftMargin = Utils.dpToPx(16);
                params.rightMargin = Utils.dpToPx(8);
            } else if (position == questions.size()) {
                params.rightMargin = 0;
                params.leftMargin = Utils.dpToPx(8);
            } else {
                params.leftMargin = Utils.dpToPx(8);
                params.rightMargin = Utils.dpToPx(8);
            }
            Question question = questions.get(position);
            LinkifyUtils.configureLinks(questionViewHolder.txtTitle, false);
            questionViewHolder.txtTitle.setText(question.getContent());
            if (question.getAskedByUser() != null && !question.getAnonymous()) {
                questionViewHolder.txtName.setText(question.getAskedByUser().getName());
                Picasso.get().load(question.getAskedByUser().getPhotoUrl())
                        .placeholder(placeholderDrawable)
                        .error(placeholderDrawable)
                        .into(questionViewHolder.imgProfile);
            } else {
                questionViewHolder.txtName.setText("Anonymous");
                questionViewHolder.imgProfile.setImageResource(R.drawable.ic_anonymous);
            }
            // The listener is replaced on each bind and reads the question from the list when
            // tapped, so a list changed without rebinding can open a different question.
            questionViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's context must be a BaseActivity for this cast to succeed.
                    QuestionDetailActivity.start((BaseActivity) getContext(), questions.get(position), v, Long.MIN_VALUE);
                }
            });
        }
    }

    @Override
    public void bindType1(BaseViewHolder holder, final int position) {
        // The tile ends the strip, so it gets a 16dp right inset and an 8dp left gap from the last
        // card.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        params.bottomMargin = 0;
        params.topMargin = 0;
        params.rightMargin = Utils.dpToPx(16);
        params.leftMargin = Utils.dpToPx(8);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                            TrendingQuestionViewAllEvent trendingQuestionViewAllEvent=new TrendingQuestionViewAllEvent();
                            EventBus.getMainBus().post(trendingQuestionViewAllEvent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 questions, positions 0 to 2 are cards and position 3 is the tile.
        if (questions != null) {
            if (position == questions.size()) {
                return 1;
            }
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        if (questions == null) {
            return 0;
        } else {
            // One extra row for the tile, so an empty but non-null list still shows the tile
            // alone.
            return questions.size() + 1;
        }
    }

    protected class TrendingQuestionViewHolder extends BaseViewHolder {
        @BindView(R.id.txtTitle)
        public TextView txtTitle;
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.imgProfile)
        public ImageView imgProfile;

        public TrendingQuestionViewHolder(View view) {
            super(view);
        }

        @Override
        public int[] getClickViewIds() {
            return new int[0];
        }
    }

    protected class ViewAllViewHolder extends BaseViewHolder {

        public ViewAllViewHolder(View view) {
            super(view);
        }

        @Override
        public int[] getClickViewIds() {
            return new int[0];
        }
    }
}
