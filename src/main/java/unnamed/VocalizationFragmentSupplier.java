/*
 * A Function0 that, on invoke, calls one of three VocalizationFragment methods picked by index and
 * always returns Unit.INSTANCE, so callers get no value back.
 */
package unnamed;

import com.valrera.vocalization.VocalizationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VocalizationFragmentSupplier implements Function0 {
    public final int index;
    public final VocalizationFragment fragment;

    public VocalizationFragmentSupplier(VocalizationFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        VocalizationFragment fragment = this.fragment;
        switch (index) {
            case 0:
                fragment.onSoundsExpandEnd();
                return Unit.INSTANCE;
            case 1:
                fragment.onVideoExpandRequest();
                return Unit.INSTANCE;
            // Every index except 0 and 1, for example 2 or 5, ends up calling onVideoExpandEnd.
            default:
                fragment.onVideoExpandEnd();
                return Unit.INSTANCE;
        }
    }
}
