package unnamed;

import kotlin.jvm.internal.Lambda;

import com.valrera.petpal.ui_feature.square.search.SearchCenterUserFragment;
import kotlin.jvm.functions.Function0;

/**
 * Activity-scoped view model parts for SearchCenterUserFragment (kinds 0-2: the user list view model, which SearchCenterEnterFragment reads with activityViewModels; 3-5: SystemStateViewModel), in the style of the tree's
 * ActivityViewModelSource / MineNoteStoreLambda: kind % 3 == 0 gives the store, 1 the creation extras, 2 the
 * factory. The host page sets its listeners on the activity's instances, so the page must read the same ones.
 * requireActivity throws while the fragment is detached.
 */
public final class SearchCenterUserViewModelLambda extends Lambda implements Function0 {
    public final int kind;
    public final SearchCenterUserFragment fragment;

    public SearchCenterUserViewModelLambda(SearchCenterUserFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind % 3) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
