/*
 * Lists question notifications in a RecyclerView through the base adapter's layout,
 * holder-creation and binding hooks. Callers fill the public notifications list directly, and the
 * adapter sends no change notifications of its own. Each row shows a title, a description and a
 * formatted creation time, and its background marks whether the notification has been read.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tormetra.model.QuestionNotification;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.util.BindingUtil;

import java.util.ArrayList;
import java.util.List;

public class QuestionNotificationAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {

    public List<QuestionNotification> notifications = new ArrayList<>();

    @Override
    public QuestionNotificationHolder makeViewHolder(int viewType, View itemView) {
        return new QuestionNotificationHolder(itemView);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        QuestionNotificationHolder questionNotification = (QuestionNotificationHolder) holder;
        // The get(position) call below runs only when the list has items.
        if (!notifications.isEmpty()) {
            QuestionNotification notification = notifications.get(position);
            questionNotification.txtName.setText(notification.getTitle());
            questionNotification.txtDescription.setText(notification.getDescription());
            String timeText = BindingUtil.formatTimestamp(notification.getCreatedAt(), context);
            questionNotification.txtDate.setText(String.format("%s", timeText));
            // Both branches set a background, so a recycled row never keeps the read or unread
            // colour of the notification it showed before.
            if (notification.getIsRead()) {
                questionNotification.rltHolder.setBackgroundResource(android.R.color.white);
            } else {
                questionNotification.rltHolder.setBackgroundResource(R.color.bg_chart);
            }
        }
    }


    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_question_notification};
    }

    @Override
    public int getItemCount() {
        // The null check matters because the field is public and can be set to null from outside.
        if (notifications != null && !notifications.isEmpty()) {
            return notifications.size();
        } else return 0;
    }

    public class QuestionNotificationHolder extends BaseViewHolder {
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.txtDate)
        public TextView txtDate;
        @BindView(R.id.txtDescription)
        public TextView txtDescription;
        @BindView(R.id.holder)
        public RelativeLayout rltHolder;

        public QuestionNotificationHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int[] getClickViewIds() {
            // The row container is the only click view id listed here, so a tap anywhere on the
            // row counts as the click; AnswerHolder lists none.
            return new int[]{R.id.holder};
        }
    }
}
