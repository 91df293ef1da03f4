/*
 * Drives a list from an EasyRowDataWrapper whose parallel lists give each row's item and view-type
 * key, and whose viewTypes list maps a key to a layout. Holder creation casts the adapter to
 * JobDetailAdapter and builds its inner holder classes by key. Binding stores the row's item in
 * the holder before calling bindPosition.
 */
package com.tormetra.priravo.podcastNew.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.tormetra.data.utils.Logger;
import com.tormetra.priravo.ui.adapter.jobs.EasyRowDataWrapper;
import com.tormetra.priravo.ui.adapter.jobs.JobDetailAdapter;
import com.tormetra.priravo.ui.adapter.jobs.JobDetailAdapter$1;

public abstract class EasyRowRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Null until assigned; getItemCount then reports 0, so RecyclerView asks for no view types or
     * holders.
     */
    public EasyRowDataWrapper<?> data;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // data.viewTypes is indexed by the view-type key, so every key in data.keys needs a layout
        // at that index.
        View v = LayoutInflater.from(context).inflate(data.viewTypes.get(viewType), parent, false);
        // the row holders are inner classes of the job detail adapter
        JobDetailAdapter adapter = (JobDetailAdapter) this;
        // Keys 3 and 5, and any key not listed, fall to the default holder.
        switch (viewType) {
            case 0:
                return adapter.new DisclaimerViewHolder(v);
            case 1:
                return adapter.new DetailTopViewHolder(v);
            case 2:
                return adapter.new SalaryRangeViewHolder(v);
            case 4:
                return adapter.new DetailBottomViewHolder(v);
            case 6:
                return adapter.new RichTextViewHolder(v);
            case 7:
                return adapter.new TitleViewHolder(v);
            case 8:
                return adapter.new JobVaccanciesViewHolder(v);
            case 9:
                return adapter.new JobSuccessStoryViewHolder(v);
            case 10:
                return adapter.new DescriptionViewHolder(v);
            case 11:
                return adapter.new CoursesViewHolder(v);
            default:
                return new JobDetailAdapter$1(adapter, v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders that are not EasyRowViewHolder throw on the cast; the exception is logged and
        // this bind is skipped, so no item is assigned.
        try {
            EasyRowViewHolder vh = (EasyRowViewHolder) holder;
            vh.item = data.items.get(position);
            vh.bindPosition(position);
        } catch (ClassCastException ce) {
            Logger.debug("pa1", ce.getLocalizedMessage());
        }

    }

    @Override
    public int getItemCount() {
        if (data == null)
            return 0;
        return data.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.keys.get(position);
    }

    public abstract class EasyRowViewHolder<T> extends RecyclerView.ViewHolder {
        public T item;

        public EasyRowViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public abstract void bindPosition(int position);
    }
}
