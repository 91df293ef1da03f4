/*
 * Shows the user's rewards as rows with name, "By" sponsor or "On" processor text, a valid-till
 * date and a gradient background. The compact flag switches the layout, the holder class and the
 * binding branch together, and it limits the list to five items with edge-aware padding.
 * setRewards replaces the list and redraws. Tapping a row opens the coupon screen with that reward
 * and the same gradient number the row was drawn with, so both screens show matching colors.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.ui.activity.otp.CouponActivity;
import com.tormetra.priravo.util.DateFormatter;
import com.tormetra.priravo.util.GradiantGenerator;
import com.tormetra.priravo.util.Utils;

import app.helpers.CommonHelper;

import java.util.List;

import javax.inject.Inject;

import org.priravo.trainingplatform.reward.model.AppReward;
import org.priravo.trainingplatform.reward.model.UserReward;

public class MyRewardAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {
    /**
     * A null list counts as empty in getItemCount.
     */
    public List<UserReward> rewards = null;

    @Inject
    public MyRewardAdapter() {
    }

    /**
     * Must not change while holders exist: makeViewHolder creates holders by this flag and
     * bindViewHolder casts by it, so a holder built under the other value would fail the cast.
     */
    public boolean compact;

    /**
     * Does not call notifyDataSetChanged, so set it before the adapter creates rows.
     */
    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{
                compact ? R.layout.item_otp_my_reward1 : R.layout.item_otp_my_reward2
        };
    }

    @Override
    public BaseViewHolder makeViewHolder(int viewType, View itemView) {
        // The holder type must match the layout from getLayoutIds, because each holder binds only
        // the views that its layout contains.
        return compact ? new MyRewardViewHolder(itemView) : new MyRewardViewHolder2(itemView);
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, int position) {
        if (compact) {
            MyRewardViewHolder holder = (MyRewardViewHolder) baseViewHolder;
            if (compact) {
                // In compact mode the first row gets 16dp on the left and 8dp on the right, and
                // the last row gets 8dp on the left and 16dp on the right. Middle rows get 8dp on
                // each side, so neighbors are 16dp apart and the outer edges also get 16dp. With
                // one item, position 0 takes the first branch and gets only 8dp on the right.
                if (position == 0) {
                    holder.itemView.setPadding(Utils.dpToPx(16), Utils.dpToPx(16), Utils.dpToPx(8), Utils.dpToPx(16));
                } else if (position == getItemCount() - 1) {
                    holder.itemView.setPadding(Utils.dpToPx(8), Utils.dpToPx(16), Utils.dpToPx(16), Utils.dpToPx(16));
                } else {
                    holder.itemView.setPadding(Utils.dpToPx(8), Utils.dpToPx(16), Utils.dpToPx(8), Utils.dpToPx(16));
                }
            }

            AppReward appReward = rewards.get(position).getAppReward();
            holder.txtDetail.setText(appReward.getName());
            // A sponsor name wins over a processor name. If neither is present the text is
            // cleared, so a reused holder keeps no text from an earlier reward.
            if (appReward.getSponsor() != null && !TextUtils.isEmpty(appReward.getSponsor().getName())) {
                holder.txtProcessor.setText(CommonHelper.newStringBuilder("By ").append(appReward.getSponsor().getName()).toString());
            } else if (appReward.getProcessor() != null && !TextUtils.isEmpty(appReward.getProcessor().getName())) {
                holder.txtProcessor.setText(CommonHelper.newStringBuilder("On ").append(appReward.getProcessor().getName()).toString());
            } else {
                holder.txtProcessor.setText("");
            }
            // valid_till is used as a format string that receives the formatted expiry date.
            holder.txtValidDate.setText(String.format(context.getString(R.string.valid_till), DateFormatter.formatDate(appReward.getExpiryTimeStamp())));
            // gradientColor is chosen once per holder, so a recycled holder keeps its color across
            // different rewards.
            holder.llyt.setBackground(GradiantGenerator.createGradient(holder.gradientColor));
            holder.llyt.setTag(position);
            holder.itemView.setOnClickListener(view -> {
                // Looks up the reward only when tapped, using the position captured at bind time
                // and whatever list rewards holds at that moment.
                CouponActivity.launch((BaseActivity) context, rewards.get(position), holder.gradientColor);
            });

        } else {
            MyRewardViewHolder2 holder = (MyRewardViewHolder2) baseViewHolder;
            AppReward appReward = rewards.get(position).getAppReward();
            holder.txtDetail.setText(appReward.getName());
            // Both sets of views receive identical values, here and in the processor and date
            // lines below.
            holder.txtDetail1.setText(appReward.getName());
            if (appReward.getSponsor() != null && !TextUtils.isEmpty(appReward.getSponsor().getName())) {
                holder.txtProcessor.setText(CommonHelper.newStringBuilder("By ").append(appReward.getSponsor().getName()).toString());
                holder.txtProcessor1.setText(CommonHelper.newStringBuilder("By ").append(appReward.getSponsor().getName()).toString());
            } else if (appReward.getProcessor() != null && !TextUtils.isEmpty(appReward.getProcessor().getName())) {
                holder.txtProcessor.setText(CommonHelper.newStringBuilder("On ").append(appReward.getProcessor().getName()).toString());
                holder.txtProcessor1.setText(CommonHelper.newStringBuilder("On ").append(appReward.getProcessor().getName()).toString());
            } else {
                holder.txtProcessor.setText("");
                holder.txtProcessor1.setText("");
            }
            holder.txtValidDate.setText(String.format(context.getString(R.string.valid_till), DateFormatter.formatDate(appReward.getExpiryTimeStamp())));
            holder.txtValidDate1.setText(String.format(context.getString(R.string.valid_till), DateFormatter.formatDate(appReward.getExpiryTimeStamp())));
            holder.llyt.setBackground(GradiantGenerator.createGradient(holder.gradientColor));
            holder.llyt.setTag(position);
            holder.itemView.setOnClickListener(view -> {
                CouponActivity.launch((BaseActivity) context, rewards.get(position), holder.gradientColor);
            });
        }
    }

    @Override
    public int getItemCount() {
        if (compact) {
            // Compact mode caps the list at five: eight rewards give 5, three give 3, and null
            // gives 0.
            return rewards != null ? rewards.size() < 5 ? rewards.size() : 5 : 0;
        } else {
            return rewards != null ? rewards.size() : 0;
        }
    }

    public void setRewards(List<UserReward> rewards) {
        this.rewards = rewards;
        notifyDataSetChanged();
    }

    public class MyRewardViewHolder extends BaseViewHolder {

        /**
         * Picked at construction and passed to both the background and CouponActivity, so the row
         * and the coupon screen share one gradient.
         */
        private int gradientColor = GradiantGenerator.randomGradientNum();
        @BindView(R.id.txtDetail)
        public TextView txtDetail;
        @BindView(R.id.txtValidDate)
        public TextView txtValidDate;
        @BindView(R.id.txtProcessor)
        public TextView txtProcessor;
        @BindView(R.id.llyt)
        public LinearLayout llyt;

        public MyRewardViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int[] getClickViewIds() {
            // Empty, so no child views get their own click handling; taps go to the row listener
            // set in bindViewHolder.
            return new int[]{
            };
        }
    }
    public class MyRewardViewHolder2 extends BaseViewHolder {

        /**
         * Chosen per holder in the same way as in MyRewardViewHolder.
         */
        private int gradientColor = GradiantGenerator.randomGradientNum();
        @BindView(R.id.txtDetail)
        public TextView txtDetail;
        @BindView(R.id.txtValidDate)
        public TextView txtValidDate;
        @BindView(R.id.txtDetail1)
        public TextView txtDetail1;
        @BindView(R.id.txtValidDate1)
        public TextView txtValidDate1;
        @BindView(R.id.txtProcessor1)
        public TextView txtProcessor1;
        @BindView(R.id.txtProcessor)
        public TextView txtProcessor;
        @BindView(R.id.llyt)
        public LinearLayout llyt;

        public MyRewardViewHolder2(View itemView) {
            super(itemView);
        }

        @Override
        public int[] getClickViewIds() {
            return new int[]{
            };
        }
    }
}
