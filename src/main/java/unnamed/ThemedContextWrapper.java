/*
 * Abstract ContextWrapper created without a base context, with a static check that returns early
 * when a Context's Resources are an AbstractTransitionHolder.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ThemedContextWrapper extends ContextWrapper {
    public static final Object sApplicationContext = null;

    public static void checkResources(Context context) {
        if (context.getResources() instanceof AbstractTransitionHolder) {
            return;
        }
        context.getResources();
        int i5 = TintResourcesConfig.level;
    }

    protected ThemedContextWrapper() {
        // With a null base, delegated Context calls throw NullPointerException until
        // attachBaseContext supplies one.
        super(null);
    }
}
