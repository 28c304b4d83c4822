/*
 * Interface for a host that is attached to a Context and MenuHolder, answers item and request
 * queries, can be enabled or given a listener, and saves and restores its state as a Parcelable.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

public interface FeatureHost {
    void attach(Context context, MenuHolder menuHolder);

    boolean contains(SwipeConfig swipeConfig);

    boolean handleRequest(SwipeDismissBehavior2 swipeDismissBehavior2);

    boolean hasItem(SwipeConfig swipeConfig);

    int getId();

    boolean isReady();

    void restoreState(Parcelable parcelable);

    Parcelable saveState();

    void setEnabled(boolean z);

    void setListener(ShareIntentProvider shareIntentProvider);

    void updateAll(MenuHolder menuHolder, boolean z);
}
