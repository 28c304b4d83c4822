/*
 * Gives the current ViewPager2 page's fragment RESUMED and every other added page fragment STARTED
 * in one transaction, and turns on the menu only for the current page. updateFragmentVisibility
 * reads the adapter's fragment cache and the pager's current item. currentItemId remembers the
 * last page applied so that repeated calls for the same page do nothing unless forced.
 */
package unnamed;

import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.lifecycle.Lifecycle.State;

public final class FragmentVisibilityUpdater {

    public final FragmentHelper adapter;
    public ViewPager2 viewPager;
    public ViewPagerDispatcher pageChangeListener;
    public ScrollStateListener scrollStateListener;
    public LifecycleObserverAdapter2 adapterObserver;
    /**
     * -1 never equals a position, so the first update is never skipped as a repeat.
     */
    public long currentItemId;

    public FragmentVisibilityUpdater(FragmentHelper adapter) {
        this.adapter = adapter;
        this.currentItemId = -1L;
    }

    public static ViewPager2 findViewPager2(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        // For any parent other than ViewPager2 the helper is called, and null is returned only if
        // it returns.
        ViewPagerChecks.checkInstance(parent, "Expected ViewPager2 instance. Got: ");
        return null;
    }

    public final void updateFragmentVisibility(boolean force) {
        FragmentHelper adapter = this.adapter;
        DelegateHolderLibraryCopies data = adapter.delegates;
        GradientCache adapterFragments = adapter.cache;

        androidx.fragment.app.FragmentManager fragmentManager = adapter.fragmentManager;
        // Skips while fragmentManager.P() is true or while the pager is not idle (scroll state 0).
        if (fragmentManager.P() || viewPager.getScrollState() != 0 /* SCROLL_STATE_IDLE */)
            return;

        if (adapterFragments.size() == 0 || adapter.getItemCount() == 0)
            return;

        int targetPosition = viewPager.getCurrentItem();
        if (targetPosition >= adapter.getItemCount())
            return;

        // The position itself is used as the cache key, so the cache must be keyed by position.
        long targetItemId = targetPosition;
        if (targetItemId == currentItemId && !force)
            return;

        androidx.fragment.app.Fragment selectedFragment = (androidx.fragment.app.Fragment) adapterFragments.get(targetItemId);
        if (selectedFragment == null || !selectedFragment.isAdded())
            return;

        // Recorded before the transaction is built, so later early returns still count this page
        // as applied.
        currentItemId = targetItemId;

        androidx.fragment.app.FragmentTransaction transaction = ConcatFormatter.beginTransaction(fragmentManager, fragmentManager);

        List toBeReleased = new ArrayList();
        androidx.fragment.app.Fragment toBeStarted = null;

        for (int ix = 0; ix < adapterFragments.size(); ix++) {
            long key = adapterFragments.keyAt(ix);
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) adapterFragments.valueAt(ix);

            if (!fragment.isAdded())
                continue;

            if (key != targetItemId) {
                transaction.n(fragment, State.STARTED);
                
                data.getClass();
                List onPauseState = new ArrayList();
                Iterator onPauseIterator = ((CopyOnWriteArrayList) data.target).iterator();
                if (onPauseIterator.hasNext()) {
                    throw ConcatFormatter.noSuchElement(onPauseIterator);
                }
                toBeReleased.add(onPauseState);
            } else {
                toBeStarted = fragment;
            }

            // True only for the target page, so just one page's menu is visible.
            fragment.setMenuVisibility(key == targetItemId);
        }

        if (toBeStarted != null) {
            transaction.n(toBeStarted, State.RESUMED);
            
            data.getClass();
            List onResumeState = new ArrayList();
            Iterator onResumeIterator = ((CopyOnWriteArrayList) data.target).iterator();
            if (onResumeIterator.hasNext()) {
                throw ConcatFormatter.noSuchElement(onResumeIterator);
            }
            toBeReleased.add(onResumeState);
        }

        // When transaction.a_4 is empty, returns without calling j() or the release loop.
        if (transaction.a_4.isEmpty()) {
            return;
        }

        transaction.j();
        // The collected states are handled in the reverse of the order they were added.
        Collections.reverse(toBeReleased);

        for (Object releasedState : toBeReleased) {
            DelegateHolderLibraryCopies.requireEmpty((List) releasedState);
        }
    }
}
