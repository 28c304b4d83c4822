/*
 * Shared one-argument predicate over SidecarDisplayFeature values, reached through INSTANCE.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ZeroOriginPredicate extends Lambda implements Function1 {
    public static final ZeroOriginPredicate INSTANCE = new ZeroOriginPredicate(1);

    public ZeroOriginPredicate(int i) {
        super(i);
    }

    public final Boolean touchesLeftOrTopEdge(SidecarDisplayFeature sidecarDisplayFeature) {
        SidecarDisplayFeature sidecarDisplayFeature2 = sidecarDisplayFeature;
        sidecarDisplayFeature2.getClass();
        // True when the feature's rect starts at the left or top edge: left 0 with top 500 gives
        // true, and left 200 with top 300 gives false.
        return Boolean.valueOf(sidecarDisplayFeature2.getRect().left == 0 || sidecarDisplayFeature2.getRect().top == 0);
    }

    @Override
    public final Object invoke(Object obj) {
        return touchesLeftOrTopEdge((SidecarDisplayFeature) obj);
    }
}
