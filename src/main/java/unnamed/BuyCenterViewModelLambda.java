package unnamed;

import kotlin.jvm.internal.Lambda;
import com.valrera.petpal.ui_feature.square.buy_center.BuyCenterAllFragment;
import kotlin.jvm.functions.Function0;

/**
 * Hands the host activity's ViewModel store, creation extras or factory to the fragment, so it
 * shares the activity-scoped ViewModel. 0 gives the store, 1 the extras, and any other value the
 * factory. requireActivity throws if the fragment is detached.
 */
public final class BuyCenterViewModelLambda extends Lambda<Object> implements Function0<Object> {
    public final BuyCenterAllFragment fragment;
    public final int type;

    public BuyCenterViewModelLambda(BuyCenterAllFragment buyCenterAllFragment, int type) {
        super(0);
        this.type = type;
        this.fragment = buyCenterAllFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
