package com.tormetra.priravo.ui.activity;

import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.priravo.ui.custom.RecyclerViewAnimator.BaseItemAnimator;

/**
 * Rows fade in while rising from a quarter of their height below their place, and fade out while
 * sinking the same way.
 */
public class FadeInBottomAnimator extends BaseItemAnimator {

    @Override
    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        holder.itemView.setTranslationY(holder.itemView.getHeight() * .25f);
        holder.itemView.setAlpha(0f);
    }

    @Override
    protected ViewPropertyAnimator animateAddImpl(RecyclerView.ViewHolder holder) {
        return holder.itemView.animate().translationY(0f).alpha(1f);
    }

    @Override
    protected ViewPropertyAnimator animateRemoveImpl(RecyclerView.ViewHolder holder) {
        return holder.itemView.animate().translationY(holder.itemView.getHeight() * .25f).alpha(0f);
    }
}
