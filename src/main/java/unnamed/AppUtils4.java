package unnamed;

import android.content.Context;

/** Holds the application context for helpers that have no context of their own; null until set. */
public final class AppUtils4 {
    public static volatile Context appContext;

    private AppUtils4() {
    }
}
