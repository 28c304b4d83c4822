/*
 * Runnable with two roles chosen by the constructor. The three-argument form drives a header fling
 * frame by frame: each run advances the behavior's OverScroller, applies its current Y as the
 * header offset and reposts itself on the view's animation queue; once the scroller stops, the app
 * bar is handed back to its behavior for a last step. The no-argument form runs the CallableTask
 * in target and posts its result, or null if it threw, to the Handler in behavior inside a
 * ListenerTask that carries the callback in view; those fields must be assigned before run.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingOrLoadTask implements Runnable
{
    public final int mode;
    /**
     * The three Object fields change type with the mode: in mode 0 they hold the header view,
     * coordinator layout and header behavior, in mode 1 the callback adapter, callable task and
     * Handler.
     */
    public Object view;
    public Object target;
    public Object behavior;

    public FlingOrLoadTask(HeaderScrollBehavior headerBehavior, CoordinatorLayout coordinatorLayout, View view) {
        this.mode=0;
        this.behavior=headerBehavior;
        this.target=coordinatorLayout;
        this.view=view;
    }

    public FlingOrLoadTask() {
        this.mode=1;
    }

    @Override
    public final void run() {
        switch(mode){
        case 0:
        {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
            HeaderScrollBehavior headerBehavior = (HeaderScrollBehavior) this.behavior;
            View view = (View) this.view;
            if (view != null) {
                OverScroller overScroller = headerBehavior.scroller;
                if (overScroller != null) {
                    // computeScrollOffset returns false once the fling has finished; then no
                    // further frame is posted.
                    if (!overScroller.computeScrollOffset()) {
                        AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) headerBehavior;
                        AppBarLayout appBarLayout = (AppBarLayout) view;
                        baseBehavior.F(coordinatorLayout, appBarLayout);
                        if (appBarLayout.l) {
                            appBarLayout.f(appBarLayout.g(AppBarLayout.BaseBehavior.C(coordinatorLayout)));
                            return;
                        }
                        return;
                    }
                    headerBehavior.setHeaderOffset(coordinatorLayout, view, overScroller.getCurrY());
                    // Reposting on the next animation frame repeats this step until the scroller
                    // reports it is done.
                    view.postOnAnimation(this);
                    return;
                }
                return;
            }
            return;
        }
        default:
            Object o = null;
            try {
                o = ((CallableTask) this.target).call();
            } catch (Exception e) {
                // The result stays null when the call fails
            }
            // The result goes through the Handler rather than to the callback directly, so the
            // callback runs on that Handler's thread.
            final ConsumerAdapter iEventCallback = (ConsumerAdapter) this.view;
            ((Handler) this.behavior).post(new ListenerTask(13, iEventCallback, o));
        }
    }
}
