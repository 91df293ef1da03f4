/*
 * Queues RecyclerView item animations as they are requested and plays them in phases when
 * runPendingAnimations is called. Removals start at once, moves and changes wait for the remove
 * duration, and additions wait for removals plus the longer of the move and change durations. Each
 * request first ends any animation on its holder, then records the holder in one of four pending
 * lists; for adds, moves and changes it also puts the view in its start state. Started holders go
 * into the running list, and each end callback takes its holder out and reports the overall finish
 * once nothing is pending or running. endAnimation and endAnimations cut this short, resetting
 * views and reporting the finish for whatever was still queued.
 */
package com.tormetra.priravo.ui.custom.RecyclerViewAnimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator base: removals run first, then moves and changes, then additions. By default rows
 * fade in and out; subclasses change that through {@link #preAnimateAddImpl},
 * {@link #animateAddImpl} and {@link #animateRemoveImpl}.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {

    /**
     * Move queued by animateMove; fromX and fromY already include any translation the view had
     * when the move was requested.
     */
    private static final class MoveInfo {
        final RecyclerView.ViewHolder holder;
        final int fromX, fromY, toX, toY;

        MoveInfo(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    /**
     * Queued change pair in which either holder may be null; startChange uses the from/to
     * coordinates for the old holder's exit offset.
     */
    private static final class ChangeInfo {
        final RecyclerView.ViewHolder oldHolder, newHolder;
        final int fromX, fromY, toX, toY;

        ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                   int fromX, int fromY, int toX, int toY) {
            this.oldHolder = oldHolder;
            this.newHolder = newHolder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    /**
     * Holders waiting for runPendingAnimations; each list is emptied there once its entries are
     * started, and endAnimation can take a holder out earlier.
     */
    private final List<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    private final List<MoveInfo> pendingMoves = new ArrayList<>();
    private final List<ChangeInfo> pendingChanges = new ArrayList<>();
    /**
     * Holders whose animation has started and not yet ended; together with the pending lists it
     * decides isRunning.
     */
    private final List<RecyclerView.ViewHolder> running = new ArrayList<>();

    /** Puts a row about to be added into its start state. */
    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        // Runs inside animateAdd, before the holder is queued, so the row stays hidden from the
        // first frame until its delayed add starts.
        holder.itemView.setAlpha(0f);
    }

    /** Animates an added row from its start state to its rest state. */
    protected ViewPropertyAnimator animateAddImpl(RecyclerView.ViewHolder holder) {
        // startAdd sets the duration, start delay and listener on the returned animator and then
        // starts it.
        return holder.itemView.animate().alpha(1f);
    }

    /** Animates a removed row out. */
    protected ViewPropertyAnimator animateRemoveImpl(RecyclerView.ViewHolder holder) {
        // When this animation ends, startRemove puts the view back to its rest state, so the row's
        // view can be reused.
        return holder.itemView.animate().alpha(0f);
    }

    /**
     * Returns every property the animations here change to its rest value; it is called when a
     * removal or change ends and whenever endAnimation drops a queued entry.
     */
    protected static void resetView(View view) {
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setRotation(0f);
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Ending first drops any earlier animation or queued entry for this holder, so the holder
        // sits in at most one queued removal; returning true tells RecyclerView to wait for
        // runPendingAnimations.
        endAnimation(holder);
        pendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        // The start state is set now, not at start time, so the row is not drawn at rest while it
        // waits behind removals and moves.
        preAnimateAddImpl(holder);
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Adds any translation left from an unfinished animation, so the move starts where the
        // view is actually drawn; for example fromY 100 with translationY 20 becomes 120.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        // The translation has to be read before this call, because ending can reset it to 0.
        endAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // A zero offset needs no animation: the move is reported finished at once, and false tells
        // RecyclerView that nothing was queued.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        // The view is already laid out at its new position, so shifting it back by the delta draws
        // it at the old one; with fromY 120 and toY 300 it gets translationY -180, and startMove
        // animates that to 0.
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        pendingMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        // When both sides are the same holder, the change is handled as a plain move.
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        endAnimation(oldHolder);
        if (newHolder != null) {
            endAnimation(newHolder);
            // The new row starts invisible and drawn at the old position, and startChange slides
            // it to 0 while fading it in; for example fromX 0 and toX 50 give translationX -50.
            newHolder.itemView.setTranslationX(fromX - toX);
            newHolder.itemView.setTranslationY(fromY - toY);
            newHolder.itemView.setAlpha(0f);
        }
        // Queued even when newHolder is null; startChange and endAnimation check each side
        // separately.
        pendingChanges.add(new ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public void runPendingAnimations() {
        boolean removals = !pendingRemovals.isEmpty();
        boolean moves = !pendingMoves.isEmpty();
        boolean changes = !pendingChanges.isEmpty();
        boolean additions = !pendingAdditions.isEmpty();
        // With nothing queued the method returns without starting anything and without reporting a
        // finish.
        if (!removals && !moves && !changes && !additions) {
            return;
        }
        // Iterates over a copy and then clears the list, so each queued holder is started once.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemovals)) {
            startRemove(holder);
        }
        pendingRemovals.clear();
        // Moves and changes wait for the removals to finish, and start at once when there are no
        // removals.
        long moveDelay = removals ? getRemoveDuration() : 0;
        for (MoveInfo move : new ArrayList<>(pendingMoves)) {
            startMove(move, moveDelay);
        }
        pendingMoves.clear();
        for (ChangeInfo change : new ArrayList<>(pendingChanges)) {
            startChange(change, moveDelay);
        }
        pendingChanges.clear();
        // Additions wait for the removals and then for the longer of the move and change phases;
        // with removals, a remove duration of 100, a move duration of 200 and a change duration of
        // 250, addDelay is 100 + 250 = 350.
        long addDelay = (removals ? getRemoveDuration() : 0)
                + Math.max(moves ? getMoveDuration() : 0, changes ? getChangeDuration() : 0);
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdditions)) {
            startAdd(holder, addDelay);
        }
        pendingAdditions.clear();
    }

    private void startRemove(final RecyclerView.ViewHolder holder) {
        // Marked running before the animation starts, so isRunning stays true until the end
        // callback removes it.
        running.add(holder);
        dispatchRemoveStarting(holder);
        animateRemoveImpl(holder).setDuration(getRemoveDuration()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the listener so that later animations on the same view do not call this
                // one.
                holder.itemView.animate().setListener(null);
                // The removed row ends faded out; putting it back to rest lets its view be reused.
                resetView(holder.itemView);
                running.remove(holder);
                dispatchRemoveFinished(holder);
                // Reports the overall finish only if this was the last pending or running entry.
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    private void startAdd(final RecyclerView.ViewHolder holder, long delay) {
        running.add(holder);
        dispatchAddStarting(holder);
        animateAddImpl(holder).setDuration(getAddDuration()).setStartDelay(delay).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled add goes straight back to rest, including alpha 1, so the row is not
                // left hidden.
                resetView(holder.itemView);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                holder.itemView.animate().setListener(null);
                running.remove(holder);
                dispatchAddFinished(holder);
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    private void startMove(final MoveInfo move, long delay) {
        final RecyclerView.ViewHolder holder = move.holder;
        running.add(holder);
        dispatchMoveStarting(holder);
        holder.itemView.animate().translationX(0f).translationY(0f).setDuration(getMoveDuration())
                .setStartDelay(delay).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled move snaps to its laid-out position.
                holder.itemView.setTranslationX(0f);
                holder.itemView.setTranslationY(0f);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                holder.itemView.animate().setListener(null);
                running.remove(holder);
                dispatchMoveFinished(holder);
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    private void startChange(final ChangeInfo change, long delay) {
        final RecyclerView.ViewHolder oldHolder = change.oldHolder;
        final RecyclerView.ViewHolder newHolder = change.newHolder;
        if (oldHolder != null) {
            running.add(oldHolder);
            dispatchChangeStarting(oldHolder, true);
            // The old row slides by the distance the item moved while it fades out.
            oldHolder.itemView.animate().alpha(0f).translationX(change.toX - change.fromX)
                    .translationY(change.toY - change.fromY).setDuration(getChangeDuration())
                    .setStartDelay(delay).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    oldHolder.itemView.animate().setListener(null);
                    resetView(oldHolder.itemView);
                    running.remove(oldHolder);
                    dispatchChangeFinished(oldHolder, true);
                    dispatchFinishedWhenDone();
                }
            }).start();
        }
        if (newHolder != null) {
            running.add(newHolder);
            dispatchChangeStarting(newHolder, false);
            // The new row moves from the offset set in animateChange to its laid-out position
            // while it fades in.
            newHolder.itemView.animate().alpha(1f).translationX(0f).translationY(0f)
                    .setDuration(getChangeDuration()).setStartDelay(delay)
                    .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    newHolder.itemView.animate().setListener(null);
                    resetView(newHolder.itemView);
                    running.remove(newHolder);
                    dispatchChangeFinished(newHolder, false);
                    dispatchFinishedWhenDone();
                }
            }).start();
        }
    }

    /**
     * isRunning counts the pending lists too, so nothing is reported while entries still wait for
     * runPendingAnimations.
     */
    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder holder) {
        // Stops any animation already running on the view before the queued entries are dropped.
        holder.itemView.animate().cancel();
        if (pendingRemovals.remove(holder)) {
            resetView(holder.itemView);
            dispatchRemoveFinished(holder);
        }
        if (pendingAdditions.remove(holder)) {
            resetView(holder.itemView);
            dispatchAddFinished(holder);
        }
        // Walks backwards so that removing by index does not skip the next entry.
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            if (pendingMoves.get(i).holder == holder) {
                resetView(holder.itemView);
                pendingMoves.remove(i);
                dispatchMoveFinished(holder);
            }
        }
        for (int i = pendingChanges.size() - 1; i >= 0; i--) {
            ChangeInfo change = pendingChanges.get(i);
            // A change entry is dropped as a pair: both of its holders are reset and reported
            // finished, even when only one of them was passed in.
            if (change.oldHolder == holder || change.newHolder == holder) {
                pendingChanges.remove(i);
                if (change.oldHolder != null) {
                    resetView(change.oldHolder.itemView);
                    dispatchChangeFinished(change.oldHolder, true);
                }
                if (change.newHolder != null) {
                    resetView(change.newHolder.itemView);
                    dispatchChangeFinished(change.newHolder, false);
                }
            }
        }
        // Covers a holder that has already started; this is where it leaves the running list.
        running.remove(holder);
        dispatchFinishedWhenDone();
    }

    @Override
    public boolean isRunning() {
        return !pendingRemovals.isEmpty() || !pendingAdditions.isEmpty() || !pendingMoves.isEmpty()
                || !pendingChanges.isEmpty() || !running.isEmpty();
    }

    @Override
    public void endAnimations() {
        // Collects every holder first, because endAnimation changes the lists being walked; a
        // holder found in several lists is ended more than once.
        List<RecyclerView.ViewHolder> all = new ArrayList<>(pendingRemovals);
        all.addAll(pendingAdditions);
        for (MoveInfo move : pendingMoves) {
            all.add(move.holder);
        }
        for (ChangeInfo change : pendingChanges) {
            if (change.oldHolder != null) all.add(change.oldHolder);
            if (change.newHolder != null) all.add(change.newHolder);
        }
        all.addAll(running);
        for (RecyclerView.ViewHolder holder : all) {
            endAnimation(holder);
        }
        // The lists are emptied and the finish is reported in every case, even if endAnimation
        // already reported it.
        pendingRemovals.clear();
        pendingAdditions.clear();
        pendingMoves.clear();
        pendingChanges.clear();
        running.clear();
        dispatchAnimationsFinished();
    }
}
