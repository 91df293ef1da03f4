/*
 * Shows a list that mixes channel rows with header rows, choosing each row's layout from the
 * item's data type, and tapping a channel row opens the podcasts screen for that channel.
 * getItemViewType reads the type from the model, onCreateViewHolder inflates the matching
 * data-binding layout, and onBindViewHolder fills that binding from the item at the same position.
 * All three read the shared public items list, so it must hold a Channel wherever type 21 is
 * reported and a HeaderItem wherever type 22 is reported.
 */
package com.tormetra.priravo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.model.BaseModel;
import com.tormetra.model.Channel;
import com.tormetra.model.HeaderItem;
import com.tormetra.priravo.R;
import com.tormetra.priravo.databinding.ItemChannelHeaderDataBinding;
import com.tormetra.priravo.databinding.ItemChannelListDataBinding;
import com.tormetra.priravo.databinding.ItemChannelListSelectedDataBinding;
import com.tormetra.priravo.ui.activity.PodcastsActivity;

import app.helpers.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter {


    public List<BaseModel> items = new ArrayList<BaseModel>();
    public LayoutInflater inflater;
    public Context context;



    public ChannelAdapter(Context context) {
        this.context = context;
        // The inflater is built once from the given context and reused for every row inflated in
        // onCreateViewHolder.
        inflater = LayoutInflater.from(context);
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int i) {

        // The cast holds because onCreateViewHolder only ever builds this adapter's ViewHolder.
        ViewHolder holder = (ViewHolder) h;

        // The type is read again from the item, so binding follows the same 21/22 mapping that
        // chose the layout.
        switch (getItemViewType(i)) {

            case 21:
                ((ItemChannelListDataBinding)holder.binding).setChannel((Channel) items.get(i));
                break;

            case 22:
                ((ItemChannelHeaderDataBinding)holder.binding).setText(((HeaderItem) items.get(i)).getTitle());
                break;

            default:
                break;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewHolder holder = null;

        switch (i) {

            case 21:
                // The parent is passed with attachToRoot false so the row gets the RecyclerView's
                // layout params, while RecyclerView attaches the view itself.
                ItemChannelListDataBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_channel_list,viewGroup,false);
                holder = new ViewHolder(itemBinding);
                break;

            case 22:
                ItemChannelHeaderDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_channel_header,viewGroup,false);
                holder = new ViewHolder(binding);
                break;

            default:
                break;

        }

        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Whatever the model's getDataType returns becomes the key for both inflation and binding.
        return items.get(position).getDataType();
    }

    public class ViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder can cast it back to its generated binding type.
         */
        public T binding;

        private ChannelAdapter getAdapter() {
            // Gives the anonymous click listener access to the enclosing adapter's items.
            return ChannelAdapter.this;
        }

        public ViewHolder(@NonNull T binding) {
            super(binding.getRoot());
            this.binding = binding;


            // only channel rows open the podcasts of the tapped channel
            if (this.binding instanceof ItemChannelListDataBinding ||
                    this.binding instanceof ItemChannelListSelectedDataBinding) {

                // The listener is attached once per holder and reused across rebinding, so the
                // item is looked up by getAdapterPosition() at click time instead of being captured here.
                this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The position is NO_POSITION while the holder is detached or its item was
                        // removed, so the click is ignored rather than indexing the list with it.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        StringBuilder builder = CommonHelper.newStringBuilder("onClick: Channel with id >>");
                        Log.e("ChannelAdapter", builder.append(getAdapter().items.get(getAdapterPosition()).getId()).toString(), null);

                        Channel channel = (Channel) getAdapter().items.get(getAdapterPosition());
                        Intent intent = new Intent(context,PodcastsActivity.class);
                        // The tapped channel's id and title are passed as extras under the keys
                        // key_id and key_title.
                        intent.putExtra("key_id",channel.getId());
                        intent.putExtra("key_title",channel.getTitle());
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

}
