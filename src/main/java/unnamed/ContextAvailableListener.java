package unnamed;

import android.content.Context;

/**
 * Called with the Context once the owner has one.
 */
public interface ContextAvailableListener {
   void onContextAvailable(Context context);
}
