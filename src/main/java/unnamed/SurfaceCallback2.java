/*
 * Single-method callback that is handed a Surface.
 */
package unnamed;

import android.view.Surface;

public interface SurfaceCallback2 {
   void onSurfaceReady(Surface surface);
}
