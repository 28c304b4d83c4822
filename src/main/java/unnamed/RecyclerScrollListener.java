/*
 * Scroll callback base whose two methods do nothing, so subclasses override only the events they
 * handle.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollListener {
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
