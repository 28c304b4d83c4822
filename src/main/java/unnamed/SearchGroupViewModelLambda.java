package unnamed;

import com.valrera.petpal.ui_feature.message_common.fragment.SearchGroupEnterFragment;
import kotlin.jvm.functions.Function0;

public final class SearchGroupViewModelLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final SearchGroupEnterFragment fragment;
    public final int type;

    public SearchGroupViewModelLambda(SearchGroupEnterFragment searchGroupEnterFragment, int type) {
        super(0);
        this.type = type;
        this.fragment = searchGroupEnterFragment;
    }

    @Override
    public final Object invoke() {
        // 0 and 3 give the store, 1 and 4 the extras, and 2 or any other value the factory. All
        // come from the host activity.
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
