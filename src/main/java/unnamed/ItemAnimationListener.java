/*
 * Finishes one side of an item change animation: kind 0 tracks the old item's view and any other
 * kind the new item's view. On end, it detaches itself from the property animator and restores
 * full opacity with zero translation. It then reports the item finished to the owning animator,
 * drops the item from the owner's running change animations and asks the owner to check whether
 * everything has finished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimationListener extends AnimatorListenerAdapter {
    public final int kind;

    public ItemAnimationListener(ItemChangeAnimator itemChangeAnimator, ItemChange itemChange, ViewPropertyAnimator viewPropertyAnimator, View view, int i) {
        super();
        this.kind = i;
        this.owner = itemChangeAnimator;
        this.item = itemChange;
        this.animator = viewPropertyAnimator;
        this.view = view;
    }

    public final ItemChangeAnimator owner;

    // Resets the view and reports the old (kind 0) or new item as finished.
    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                // Cleared first so that a later animation started on the same view's property
                // animator does not call back into this finished listener.
                this.animator.setListener(null);
                this.view.setAlpha(1.0f);
                this.view.setTranslationX(0.0f);
                this.view.setTranslationY(0.0f);
                this.owner.onItemAnimationFinished(this.item.oldItem);
                // The item is removed before checkAllFinished, so that check runs against the
                // change set without this item.
                this.owner.changeAnimations.remove(this.item.oldItem);
                this.owner.checkAllFinished();
                return;
            default:
                this.animator.setListener(null);
                this.view.setAlpha(1.0f);
                this.view.setTranslationX(0.0f);
                this.view.setTranslationY(0.0f);
                this.owner.onItemAnimationFinished(this.item.newItem);
                this.owner.changeAnimations.remove(this.item.newItem);
                this.owner.checkAllFinished();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                // For both kinds, the start callback does nothing beyond a null check on the
                // owner.
                this.owner.getClass();
                return;
            default:
                this.owner.getClass();
                return;
        }
    }

    public final ItemChange item;
    public final View view;
    public final ViewPropertyAnimator animator;
}
