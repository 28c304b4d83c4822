/*
 * Supplies, on each call, one view-model piece taken from the activity hosting the fragment. The
 * index picks which piece: the ViewModelStore, the default CreationExtras or the default
 * ViewModelProvider.Factory. Nothing is cached, so every invoke reads the activity again.
 * requireActivity throws IllegalStateException when the fragment is not attached.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSupplier2 extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int index;
    public final Fragment fragment;

    public ActivityViewModelSupplier2(Fragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Object obj = this.fragment;
        // The index repeats in threes. 0, 3 and 6 give the store, and 1, 4 and 7 give the extras.
        // 2, 5 and any other value, such as 8 or -1, give the factory. Index 4, for example,
        // returns the creation extras.
        switch (i) {
            case 0:
                return ((androidx.fragment.app.Fragment) obj).requireActivity().getViewModelStore();
            case 1:
                return ((androidx.fragment.app.Fragment) obj).requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return ((androidx.fragment.app.Fragment) obj).requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return ((androidx.fragment.app.Fragment) obj).requireActivity().getViewModelStore();
            case 4:
                return ((androidx.fragment.app.Fragment) obj).requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                return ((androidx.fragment.app.Fragment) obj).requireActivity().getDefaultViewModelProviderFactory();
            case 6:
                return ((androidx.fragment.app.Fragment) obj).requireActivity().getViewModelStore();
            case 7:
                return ((androidx.fragment.app.Fragment) obj).requireActivity().getDefaultViewModelCreationExtras();
            default:
                return ((androidx.fragment.app.Fragment) obj).requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
