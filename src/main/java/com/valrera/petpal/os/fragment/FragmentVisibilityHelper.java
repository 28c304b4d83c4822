package com.valrera.petpal.os.fragment;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle.State;

/**
 * Helper class for fragment visibility detection.
 *
 * <p>It takes into account:
 * - ViewPager2 fragments using FragmentStateAdapter
 * - The RESUMED lifecycle state of the fragment and its activity
 * - View visibility
 * - Parent-child fragment relationships
 */
public final class FragmentVisibilityHelper {

    /**
     * Stateless, so the one shared instance is used everywhere.
     */
    public static final FragmentVisibilityHelper INSTANCE = new FragmentVisibilityHelper();

    private FragmentVisibilityHelper() {
    }

    /**
     * Looks up each page by the tag "f" + position, so an adapter with 5 items takes up to 5
     * lookups. Returns -1 when there is no adapter or no page matches.
     */
    private int findFragmentPositionInViewPager2(FragmentManager fragmentManager, ViewPager2 viewPager2, Fragment fragment) {
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            for (int position = 0; position < itemCount; position++) {
                String fragmentTag = "f" + position;
                Fragment candidateFragment = fragmentManager.findFragmentByTag(fragmentTag);
                if (Intrinsics.areEqual(candidateFragment, fragment)) {
                    return position;
                }
            }
        }
        return -1;
    }

    /**
     * @param activity The FragmentActivity to check
     * @return A list of the activity's fragments that are currently visible
     */
    @NonNull
    public List<Fragment> getVisibleFragments(@Nullable FragmentActivity activity) {
        if (activity == null) {
            return EmptyList.INSTANCE;
        }

        ArrayList<Fragment> result = new ArrayList<>();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // getClass() throws NullPointerException if the list is null.
        fragments.getClass();
        // Each fragment in the list is judged on its own with isFragmentVisibleToUser, and the
        // list order is kept.
        for (Fragment fragment : fragments) {
            if (isFragmentVisibleToUser(fragment)) {
                fragment.getClass();;
                result.add(fragment);
            }
        }
        return result;
    }

    /**
     * This method finds the first fragment matching the given class in the activity's FragmentManager
     * and checks if it is currently visible to the user.
     *
     * @param activity      The FragmentActivity to search in
     * @param fragmentClass The fragment class to check
     * @return true if a matching fragment is found and visible to the user
     */
    public boolean isFragmentVisibleByClass(@Nullable FragmentActivity activity, @NonNull Class<? extends Fragment> fragmentClass) {
        fragmentClass.getClass();
        if (activity == null) {
            return false;
        }
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        fragments.getClass();;

        for (Fragment fragment : fragments) {
            if (fragmentClass.isInstance(fragment)) {
                // Only the first instance of the class is judged. If a later instance of the same
                // class is visible, the result is still false.
                return isFragmentVisibleToUser(fragment);
            }
        }
        return false;
    }

    /**
     * Determines whether a fragment is currently visible to the user by its tag.
     *
     * @param activity The FragmentActivity containing the fragment
     * @param tag      The tag of the fragment to check
     * @return true if the fragment is added, not hidden, resumed, and visible to the user
     */
    public boolean isFragmentVisibleByTag(@Nullable FragmentActivity activity, @Nullable String tag) {
        if (activity == null || tag == null) {
            return false;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // A null fragment is reported as not visible.
        return isFragmentVisibleToUser(fragment);
    }

    /**
     * Get whether the specified Fragment is visible.
     *
     * @param fragment Fragment to be inspected; can be null
     * @return true if the Fragment is currently visible to the user
     */
    public boolean isFragmentVisibleToUser(@Nullable Fragment fragment) {
        // Basic check
        // 1. Null check and the Fragment must be added to an Activity
        // 2. The Fragment must not be hidden via hide()/show()
        // 3. The Fragment must be resumed (RESUMED state)
        if (fragment == null || !fragment.isAdded() || fragment.isHidden() || !fragment.isResumed()) {
            return false;
        }

        // Check the View visibility
        View fragmentView = fragment.getView();
        // INVISIBLE and GONE both fail. Only the fragment's own root view is checked here; parent
        // fragments are checked further down.
        if (fragmentView == null || fragmentView.getVisibility() != View.VISIBLE) {
            return false;
        }

        // Check basic constraints on the parent Activity.
        FragmentActivity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }

        // A resumed fragment is not enough; the activity's own lifecycle must also be at least
        // RESUMED. The cast throws ClassCastException for any other Lifecycle type.
        State currentState = ((LifecycleRegistry) activity.getLifecycle()).getCurrentState();
        if (currentState.compareTo(State.RESUMED) < 0) {
            return false;
        }

        // ViewPager2 specific check: the Fragment must be the current page.
        ViewParent parent = fragmentView.getParent();

        // Check ViewPager2
        if (parent instanceof ViewPager2) {
            ViewPager2 viewPager2 = (ViewPager2) parent;

            // Ensure the ViewPager2 has an adapter attached.
            if (viewPager2.getAdapter() != null) {
                int currentItem = viewPager2.getCurrentItem();

                FragmentManager currentFragmentManager = fragment.getParentFragmentManager();
                String fragmentTag = fragment.getTag();

                // Traverse the adapter to find the position of this Fragment.
                int fragmentPosition = findFragmentPositionInViewPager2(currentFragmentManager, viewPager2, fragment);

                // A fragment that is not found among the pages (-1) is not rejected by this check.
                if (fragmentPosition != -1 && fragmentPosition != currentItem) {
                    return false;
                }
            }
        }

        // Recursively check the parent Fragment
        // If this Fragment is nested inside another Fragment, the parent Fragment must also be visible.
        Fragment parentFragment = fragment.getParentFragment();

        // If a parent exists, continue checking; otherwise, return true.
        if (parentFragment != null) {
            // Recurses up the parent chain, one call per nesting level. Every ancestor must pass
            // all of the checks above.
            return isFragmentVisibleToUser(parentFragment);
        }

        return true;
    }
}
