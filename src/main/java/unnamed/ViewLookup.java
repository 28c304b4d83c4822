package unnamed;

import android.view.View;

/** Finds a view by id under a root view. */
public final class ViewLookup {

    private ViewLookup() {
    }

    /** The view with the id inside root, or null when there is none. */
    public static <T extends View> T findChild(int id, View root) {
        return root.findViewById(id);
    }
}
