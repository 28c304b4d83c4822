/*
 * Runs one of two deferred actions on a wj owner, picked by type. Type 0 acts on bits held in Z
 * and then clears them. Any other value calls showAtLocation on w and then makes v visible.
 */
package unnamed;

import android.view.View;

public final class PopupRunnable implements Runnable {
    public final int type;
    public final wj owner;


    public PopupRunnable(wj owner, int type) {
        this.type = type;
        this.owner = owner;
    }


    @Override
    public final void run() {
        int i = this.type;
        wj animator = owner;
        switch (i) {
            case 0:
                // Bits 1 and 4096 of Z each trigger their own w call, with 0 and 108; both run
                // when both bits are set, and Z and Y are reset afterwards either way.
                if ((animator.Z & 1) != 0) {
                    animator.w(0);
                }
                if ((animator.Z & 4096) != 0) {
                    animator.w(108);
                }
                animator.Y = false;
                animator.Z = 0;
                return;
            default:
                View anchor;
                animator.w.showAtLocation(
                        animator.v, 55, 0, 0);
                r55 current = animator.y;
                if (current != null) {
                    current.b();
                }
                
                
                // v is shown at once, fully opaque, unless z is true and A exists and is laid out.
                // Only then does v start transparent and rise to alpha 1 through the animator
                // stored in y.
                if ((!animator.z || (anchor = animator.A) == null || !anchor.isLaidOut())) {
                    animator.v.setAlpha(1.0F);
                    animator.v.setVisibility(View.VISIBLE);
                } else {
                    animator.v.setAlpha(0.0F);
                    r55 animatorViewAnimator = a45.a(animator.v);
                    animatorViewAnimator.a(1.0F);
                    animator.y = animatorViewAnimator;
                    animatorViewAnimator.d(new mj(this, 0));
                }

                return;
        }
    }
}
