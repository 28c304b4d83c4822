/*
 * Returns one view-model part from the fragment's host activity on each call, chosen by kind: 0
 * gives the view-model store, 1 gives the default creation extras, and any other value gives the
 * default factory.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSupplier extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public ActivityViewModelSupplier(Fragment hostFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = hostFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity is called again on every invoke, so a call made while the fragment is
        // detached throws instead of returning a stale value.
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
