/*
 * Predicate over window sidecar display features, exposed as a Kotlin one-argument function
 * through a shared instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;

// Matches display features of type 1 or 2 (fold or hinge)
public final class FoldOrHingeFilter extends Lambda<Object> implements Function1<Object, Object> {

    /**
     * Holds no state, so one shared instance is enough. The 1 passed to Lambda is the function's
     * arity.
     */
    public static final FoldOrHingeFilter INSTANCE = new FoldOrHingeFilter(1);

    public final Boolean isFoldOrHinge(SidecarDisplayFeature obj) {
        return Boolean.valueOf(
                ((SidecarDisplayFeature) obj).getType() == 1 || ((SidecarDisplayFeature) obj).getType() == 2);
    }

    public FoldOrHingeFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a SidecarDisplayFeature.
        return isFoldOrHinge((SidecarDisplayFeature) obj);
    }
}
