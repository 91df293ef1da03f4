/*
 * A RecyclerView that hides itself and shows a separate empty view while its adapter is absent or
 * has no items. setAdapter moves a private AdapterDataObserver from the old adapter to the new
 * one. That observer's callbacks for whole-set changes, inserts and removals each recompute which
 * of the two views is visible. setEmptyView and setEmptyMessage can be called in either order,
 * because each one applies the message once both are set.
 */
package com.tormetra.priravo.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that shows an "empty" view in its place while its adapter holds no items. The
 * empty view follows every change the adapter reports.
 */
public class EmptyStateRecyclerView extends RecyclerView {

    private View emptyView;
    private String emptyMessage;

    /**
     * Only callbacks that can change the item count are overridden. Item range changes and moves
     * keep the default no-op, since they leave the count as it was.
     */
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyState();
        }
    };

    public EmptyStateRecyclerView(Context context) {
        super(context);
    }

    public EmptyStateRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyStateRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The observer is removed from the previous adapter before the swap, so that adapter's
        // later changes no longer toggle this view. Unregistering first also means the observer is
        // never registered on one adapter twice.
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        // Runs at once because attaching an adapter fires no observer callback. A null adapter
        // counts as empty.
        updateEmptyState();
    }

    /** The view shown instead of the list while the adapter is empty. */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        applyEmptyMessage();
        updateEmptyState();
    }

    public View getEmptyView() {
        return emptyView;
    }

    /** Text for the empty view: set on it, or on the first TextView inside it. */
    public void setEmptyMessage(String message) {
        this.emptyMessage = message;
        applyEmptyMessage();
    }

    /**
     * Does nothing until both the view and the message are set, so whichever setter runs second
     * applies the text.
     */
    private void applyEmptyMessage() {
        if (emptyView == null || emptyMessage == null) {
            return;
        }
        TextView textView = findTextView(emptyView);
        if (textView != null) {
            textView.setText(emptyMessage);
        }
    }

    /**
     * Searches depth first: the view itself, then each child in index order, recursing into nested
     * groups. It returns the first TextView found, or null. For example, a layout holding an
     * ImageView and then a FrameLayout that contains a TextView returns that inner TextView.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void updateEmptyState() {
        // Without an empty view, the list's own visibility is left alone too.
        if (emptyView == null) {
            return;
        }
        Adapter adapter = getAdapter();
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        // Exactly one of the two views is visible. With getItemCount() at 0, the empty view is
        // VISIBLE and the list is GONE; with a count of 3, it is the reverse.
        setVisibility(empty ? GONE : VISIBLE);
    }
}
