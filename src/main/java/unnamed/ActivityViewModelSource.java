/*
 * Returns, on each invoke, one ViewModel piece from the host fragment's activity rather than from
 * the fragment itself. The mode picks the piece, and requireActivity throws IllegalStateException
 * if the fragment is not attached.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import com.valrera.petpal.ui_feature.square.sell_center.SellCenterSameCityFragment;
import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSource extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final SellCenterSameCityFragment fragment;

    public ActivityViewModelSource(SellCenterSameCityFragment sellCenterSameCityFragment, int i) {
        // Arity 0, matching Function0's no-argument invoke.
        super(0);
        this.mode = i;
        this.fragment = sellCenterSameCityFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Fragment host = this.fragment;
        // 0 gives the ViewModelStore, 1 the default CreationExtras, and any other value the
        // default factory.
        switch (i) {
            case 0:
                return host.requireActivity().getViewModelStore();
            case 1:
                return host.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return host.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
