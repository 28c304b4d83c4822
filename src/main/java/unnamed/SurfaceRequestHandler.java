/*
 * Only the owner is set at construction. The surface, executor and disposable start null, and each
 * instance has its own lock object and empty listener set.
 */
package unnamed;

import android.view.Surface;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class SurfaceRequestHandler implements SurfaceSource {
    public final SurfaceOwner state;
    public Surface surface;
    public Executor executor;
    public SurfaceDisposable disposable;
    public final Object lock = new Object();
    public final HashSet listeners = new HashSet();

    public SurfaceRequestHandler(SurfaceOwner state) {
        this.state = state;
    }
}
