/*
 * Gives RecyclerView adapters a template in which onCreateViewHolder treats the view type as an
 * index into getLayoutIds, inflates that layout and hands the view to makeViewHolder.
 * onBindViewHolder then routes types 0 to 5 to bindViewHolder or a bindTypeN hook, and each hook
 * falls back to bindViewHolder unless a subclass overrides it. Holders bind their views with
 * ButterKnife and forward clicks on chosen child views to the adapter's single click listener,
 * passing the row's layout position.
 */
package com.tormetra.priravo.podcastNew.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseRecyclerAdapter<VH extends BaseRecyclerAdapter.BaseViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set from the parent on every onCreateViewHolder call, so it stays null until the first
     * holder is made.
     */
    public Context context;
    public RecyclerViewClickListener clickListener;

    public abstract int[] getLayoutIds();

    public abstract VH makeViewHolder(int viewType, View v);

    public abstract void bindViewHolder(BaseViewHolder holder, int position);

    public final VH createViewHolder(int viewType, View view) {
        return makeViewHolder(viewType, view);
    }

    /**
     * Hooks for view types 1 to 5; a subclass overrides only the types that bind differently.
     */
    public void bindType1(BaseViewHolder holder, int position) {
        bindViewHolder(holder, position);
    }

    public void bindType2(BaseViewHolder holder, int position) {
        bindViewHolder(holder, position);
    }

    public void bindType3(BaseViewHolder holder, int position) {
        bindViewHolder(holder, position);
    }

    public void bindType4(BaseViewHolder holder, int position) {
        bindViewHolder(holder, position);
    }

    public void bindType5(BaseViewHolder holder, int position) {
        bindViewHolder(holder, position);
    }

    public Context getContext() {
        return context;
    }

    public void setClickListener(RecyclerViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Non-static, so a click reaches the enclosing adapter's listener. Every id from
     * getClickViewIds must exist in the item layout, because a missing one leaves findViewById
     * returning null and the constructor throws.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            int[] ids = getClickViewIds();
            for (int id : ids) {
                View v = itemView.findViewById(id);
                v.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onItemClick(v, getLayoutPosition());
            }
        }

        public abstract int[] getClickViewIds();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // The view type is used as an array index, so with one layout id only type 0 is valid; for
        // example, type 1 against a one-element array throws ArrayIndexOutOfBoundsException.
        int position = viewType;
        int layoutId = getLayoutIds()[position];
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return createViewHolder(viewType, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder vh = (BaseViewHolder) holder;
        int viewType = holder.getItemViewType();
        // View types outside 0 to 5 match no case, and the row is left unbound.
        switch (viewType) {
            case 0:
                bindViewHolder(vh, position);
                break;
            case 1:
                bindType1(vh, position);
                break;
            case 2:
                bindType2(vh, position);
                break;

            case 3:
                bindType3(vh, position);
                break;

            case 4:
                bindType4(vh, position);
                break;

            case 5:
                bindType5(vh, position);
                break;
        }

    }

    public interface RecyclerViewClickListener {
        void onItemClick(View v, int psn);
    }
}
