/*
 * Callback that is handed a Context once one is available.
 */
package unnamed;

import android.content.Context;

public interface ContextAvailableListener extends androidx.activity.contextaware.OnContextAvailableListener {
   void onContextAvailable(Context context);
}
