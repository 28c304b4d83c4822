/*
 * Supplies the ViewModelStore, default creation extras or default factory of the activity hosting
 * a SelectGroupMembersFragment, chosen by kind. Kinds 0 and 3 give the store, 1 and 4 the extras,
 * and 2 or any other value the factory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelSupplier extends Lambda implements Function0 {
    public final int kind;
    public final SelectGroupMembersFragment fragment;

    public ViewModelSupplier(SelectGroupMembersFragment selectGroupMembersFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = selectGroupMembersFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        androidx.fragment.app.Fragment host = this.fragment;
        switch (i) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so invoke must run while it is.
                return host.requireActivity().getViewModelStore();
            case 1:
                return host.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return host.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return host.requireActivity().getViewModelStore();
            case 4:
                return host.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return host.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
