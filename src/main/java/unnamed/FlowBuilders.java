package unnamed;

import android.os.Looper;

import android.view.View;

/** Finds a view by id under a root view. */
public final class FlowBuilders {

    private FlowBuilders() {
    }

    /** The view with the id inside root, or null when there is none. */
    public static <T extends View> T findViewInChildren(int id, View root) {
        return root.findViewById(id);
    }

    /** Throws IllegalStateException unless called on the main thread. */
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
