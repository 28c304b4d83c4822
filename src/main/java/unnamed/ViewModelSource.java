/*
 * Supplies a ViewModel part of a Fragment's host activity: index 0 gives the ViewModelStore, 1 the
 * default creation extras, and any other index the default factory, each read through
 * requireActivity at call time.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelSource extends Lambda implements Function0 {
    public final int index;
    public final Fragment owner;

    public ViewModelSource(Fragment fragment, int i) {
        super(0);
        this.index = i;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
