/*
 * Starts one batch of queued item animations for ListItemAnimator, with kind choosing the batch
 * type: 0 runs moves, 1 runs changes and any other value runs additions. Each pass records every
 * animated holder in the animator's matching running list and starts a ViewPropertyAnimator with a
 * listener. It then empties the batch and drops it from the animator's list of pending batches, so
 * the same batch is not started twice.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ItemAnimatorRunnable implements Runnable {
    public final int kind;
    public final ListItemAnimator animator;
    /**
     * The batch, also held in one of the animator's outer lists; its elements are MoveEntry,
     * ChangeEntry or ViewHolder objects depending on kind.
     */
    public final ArrayList pending;

    public ItemAnimatorRunnable(ListItemAnimator animator, ArrayList pending, int kind) {
        this.kind = kind;
        this.animator = animator;
        this.pending = pending;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList pending = this.pending;
        ListItemAnimator animator = this.animator;
        switch (this.kind) {
            case 0: {
                // Run the pending moves
                int size = pending.size();
                for (int i = 0; i < size; i++) {
                    MoveEntry move = (MoveEntry) pending.get(i);
                    RecyclerView.ViewHolder holder = move.holder;
                    int fromX = move.fromX;
                    int fromY = move.fromY;
                    int toX = move.toX;
                    int toY = move.toY;
                    View itemView = holder.itemView;
                    int deltaX = toX - fromX;
                    int deltaY = toY - fromY;
                    // Only axes that changed are animated back to zero: fromX=10, toX=10,
                    // fromY=100, toY=40 gives deltaX=0 and deltaY=-60, so only translationY
                    // animates. Both deltas go to the listener.
                    if (deltaX != 0) {
                        itemView.animate().translationX(0.0F);
                    }
                    if (deltaY != 0) {
                        itemView.animate().translationY(0.0F);
                    }
                    ViewPropertyAnimator viewAnimator = itemView.animate();
                    animator.moveAnimations.add(holder);
                    viewAnimator.setDuration(animator.moveDuration).setListener(new MoveAnimationListener(animator, holder, deltaX, itemView, deltaY, viewAnimator)).start();
                }
                // Clearing and then removing the list both empties the batch and takes it out of
                // the animator's pending move batches.
                pending.clear();
                animator.movesList.remove(pending);
                return;
            }
            case 1: {
                // Run the pending changes: fade out the old view, fade in the new one
                int size = pending.size();
                for (int i = 0; i < size; i++) {
                    ChangeEntry change = (ChangeEntry) pending.get(i);
                    ArrayList changeAnimations = animator.changeAnimations;
                    RecyclerView.ViewHolder oldHolder = change.oldHolder;
                    // Either holder may be null, and that side of the change is then skipped.
                    View oldView = oldHolder == null ? null : oldHolder.itemView;
                    RecyclerView.ViewHolder newHolder = change.newHolder;
                    View newView = newHolder != null ? newHolder.itemView : null;
                    if (oldView != null) {
                        ViewPropertyAnimator oldAnimation = oldView.animate().setDuration(animator.changeDuration);
                        changeAnimations.add(change.oldHolder);
                        // The old view slides by the change's offset while fading to alpha 0; for
                        // example fromX=0 and toX=50 moves it 50px right.
                        oldAnimation.translationX(change.toX - change.fromX);
                        oldAnimation.translationY(change.toY - change.fromY);
                        // The last listener argument tells the two sides apart: 0 for the old view
                        // here, 1 for the new view below.
                        oldAnimation.alpha(0.0F).setListener(new ChangeAnimationListener(animator, change, oldAnimation, oldView, 0)).start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator newAnimation = newView.animate();
                        changeAnimations.add(change.newHolder);
                        // The new view returns to zero translation and full alpha over the same
                        // changeDuration as the old one.
                        newAnimation.translationX(0.0F).translationY(0.0F).setDuration(animator.changeDuration).alpha(1.0F)
                                .setListener(new ChangeAnimationListener(animator, change, newAnimation, newView, 1)).start();
                    }
                }
                pending.clear();
                animator.changesList.remove(pending);
                return;
            }
            default: {
                // Run the pending additions
                int size = pending.size();
                for (int i = 0; i < size; i++) {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) pending.get(i);
                    View itemView = holder.itemView;
                    ViewPropertyAnimator viewAnimator = itemView.animate();
                    animator.addAnimations.add(holder);
                    // Additions animate alpha up to 1 only, with no translation.
                    viewAnimator.alpha(1.0F).setDuration(animator.addDuration).setListener(new AddAnimationListener(animator, holder, itemView, viewAnimator)).start();
                }
                pending.clear();
                animator.additionsList.remove(pending);
                return;
            }
        }
    }
}
