/*
 * Supplies, as a no-argument Function0, what is needed to obtain a view model scoped to the
 * fragment's host activity. Kind 0 gives the activity's ViewModelStore, kind 1 its default
 * CreationExtras, and any other kind its default factory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

import com.valrera.petpal.ui_feature.square.CommentMoreFragment;

public final class CommentMoreActivityScopeProvider extends Lambda implements Function0 {
    public final int kind;
    public final CommentMoreFragment fragment;

    public CommentMoreActivityScopeProvider(CommentMoreFragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so these must only be invoked while it is.
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
