/*
 * Reacts to the end of a SwipeRefreshLayout animation, with type choosing between two reactions;
 * the start and repeat callbacks do nothing. Type 0 either sets x to full alpha, starts it and
 * records r's top in l, or calls l(), depending on b. Any other type replaces z with a new 150 ms
 * im4 built with mode 1 and starts it on r.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimationListener implements Animation.AnimationListener {
    /**
     * 0 picks the first reaction; any other value picks the second.
     */
    public final int type;
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimationListener(SwipeRefreshLayout swipeRefreshLayout, int type) {
        this.type = type;
        this.layout = swipeRefreshLayout;
    }

    private final void ignoreAnimationCancel(Animation animation) {
    }

    private final void ignoreAnimationEnd(Animation animation) {
    }

    private final void ignoreAnimationRepeat(Animation animation) {
    }

    private final void ignoreAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int i = this.type;
        final SwipeRefreshLayout swipeRefreshLayout = this.layout;
        switch (i) {
            case 0:
                // The choice depends on b as it stands when the animation ends, not when the
                // animation started.
                if (swipeRefreshLayout.b) {
                    swipeRefreshLayout.x.setAlpha(255);
                    swipeRefreshLayout.x.start();
                    swipeRefreshLayout.l = swipeRefreshLayout.r.getTop();
                    return;
                } else {
                    swipeRefreshLayout.l();
                    return;
                }
            // r's field a is nulled and its current animation cleared before z is started on it,
            // so z is the only animation left running on r.
            default:
                im4 scaleAnimation = new im4(swipeRefreshLayout, 1);
                swipeRefreshLayout.z = scaleAnimation;
                scaleAnimation.setDuration(150L);
                ug0 circleView = swipeRefreshLayout.r;
                circleView.a = null;
                circleView.clearAnimation();
                swipeRefreshLayout.r.startAnimation(swipeRefreshLayout.z);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.type) {
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        int i = this.type;
    }
}
