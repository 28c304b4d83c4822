/*
 * Static helpers that read and set an AbsListView's selected-child enabled flag, adding no logic.
 */
package unnamed;

import android.widget.AbsListView;

public abstract class ListViewSelectionUtils {
    public static boolean isSelectedChildViewEnabled(AbsListView view) {
        return view.isSelectedChildViewEnabled();
    }

    public static void setSelectedChildViewEnabled(AbsListView view, boolean enabled) {
        view.setSelectedChildViewEnabled(enabled);
    }
}
