/*
 * Supplies view-model plumbing from the activity that hosts a PrivateChatMoreFragment, so view
 * models obtained through it are scoped to that activity. The fixed index picks what invoke
 * returns: 0 and 3 give the ViewModelStore, 1 and 4 the default creation extras, and 2 or any
 * other index the default factory. requireActivity throws IllegalStateException when the fragment
 * is not attached, so invoke must only run while it is.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.valrera.petpal.ui_feature.message_v1.PrivateChatMoreFragment;
import kotlin.jvm.functions.Function0;

public final class PrivateChatViewModelProvider extends Lambda implements Function0 {
    public final PrivateChatMoreFragment fragment;
    public final int index;
    public PrivateChatViewModelProvider(PrivateChatMoreFragment fragment, int index) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        switch (this.index) {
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
