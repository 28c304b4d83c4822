/*
 * Declares child count, first child position, child lookup by index, and view-to-index lookups for
 * implementers to supply.
 */
package unnamed;

import android.view.View;

public interface ChildViewAccessor {
    int getChildCount();

    int getFirstChildPosition();

    View getChildAt(int i);

    int indexOfChild(View view);

    int indexOfView(View view);
}
