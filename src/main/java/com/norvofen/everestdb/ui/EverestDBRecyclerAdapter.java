/*
 * Binds items from an ObservableSnapshotArray into a RecyclerView and turns each change event from
 * that array into the matching item notification. Lifecycle events drive it: start registers this
 * adapter as a listener, stop unregisters it and refreshes the list, and destroy detaches the
 * observer. While it is not listening, the adapter reports no items. Subclasses supply
 * populateViewHolder and may override onItemAdded.
 */
package com.norvofen.everestdb.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.everestdb.DocumentSnapshot;
import com.norvofen.everestdb.common.ChangeEventType;

public abstract class EverestDBRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements ChangeEventListener, LifecycleObserver {

    /**
     * Must be set before the adapter is used, since every method reads it without a null check.
     */
    public ObservableSnapshotArray<T> snapshots;

    @Override 
    public int getItemCount() {
        // Reporting zero while not listening keeps stale rows off screen after stopListening.
        return this.snapshots.isListening(this) ? this.snapshots.size() : 0;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void cleanup(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    public T getItem(int position) {
        return this.snapshots.get(position);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void startListening() {
        // The isListening check stops a repeated start from registering this adapter twice.
        if (!this.snapshots.isListening(this)) {
            this.snapshots.addChangeEventListener(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stopListening() {
        this.snapshots.removeChangeEventListener(this);
        // Makes the view re-query getItemCount, which now returns 0, so its rows are cleared.
        notifyDataSetChanged();
    }

    @Override 
    public void onChildChanged(ChangeEventType changeEventType, DocumentSnapshot documentSnapshot, int newIndex, int oldIndex) {
        // Forward the change to the matching adapter item notification
        int ordinal = changeEventType.ordinal();
        // Example: an event with ordinal 0 and newIndex 3 inserts row 3 and then calls
        // onItemAdded(3); removals use oldIndex, and moves use both indexes.
        if (ordinal == 0) {
            notifyItemInserted(newIndex);
            onItemAdded(newIndex);
        } else if (ordinal == 1) {
            notifyItemChanged(newIndex);
        } else if (ordinal == 2) {
            notifyItemRemoved(oldIndex);
        } else if (ordinal == 3) {
            notifyItemMoved(oldIndex, newIndex);
        } else {
            // Any ordinal beyond 3 fails fast instead of leaving the view out of step with the
            // data.
            throw new IllegalStateException("Incomplete case statement");
        }
    }

    @Override 
    public void onBindViewHolder(VH holder, int position) {
        populateViewHolder(holder, position, getItem(position));
    }

    @Override
    public void onDataChanged() {
    }

    public abstract void populateViewHolder(VH holder, int position, T model);

    public void onItemAdded(int position) {
    }
}
