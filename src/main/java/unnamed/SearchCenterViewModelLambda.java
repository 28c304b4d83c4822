/*
 * Lazy source of activity-scoped ViewModel parts for SearchCenterNoteFragment: index 0 returns the
 * host activity's ViewModelStore, 1 its default creation extras, and anything else its default
 * factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.valrera.petpal.ui_feature.square.search.SearchCenterNoteFragment;

public final class SearchCenterViewModelLambda extends Lambda implements Function0 {
    public final int index;
    public final SearchCenterNoteFragment fragment;

    public SearchCenterViewModelLambda(SearchCenterNoteFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Each call goes back to the activity, and requireActivity throws IllegalStateException if
        // the fragment is not attached.
        switch (this.index) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
