package unnamed;

import kotlin.jvm.internal.Lambda;

import com.valrera.petpal.ui_feature.square.main.MainFollowPostFragment;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the host activity's ViewModel store, creation extras and factory, so these view models
 * are scoped to the activity.
 */
public final class MainFollowPostViewModelSupplier extends Lambda implements Function0 {
    public final int type;
    public final MainFollowPostFragment fragment;

    public MainFollowPostViewModelSupplier(MainFollowPostFragment mainFollowPostFragment, int type) {
        super(0);
        this.type = type;
        this.fragment = mainFollowPostFragment;
    }

    @Override
    public final Object invoke() {
        // Types 3 to 5 repeat 0 to 2. requireActivity throws when the fragment is detached.
        switch (this.type) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return this.fragment.requireActivity().getViewModelStore();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
