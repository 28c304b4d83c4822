/*
 * On each invoke, supplies one ViewModel input from the activity hosting a VocalizationFragment:
 * its ViewModelStore, its default creation extras or its default factory. Types 0 and 3 return the
 * same thing, as do types 1 and 4, and type 2 and any larger value.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.valrera.vocalization.VocalizationFragment;
import kotlin.jvm.functions.Function0;

public final class FragmentViewModelProvider3 extends Lambda<Object> implements Function0<Object> {
    public final int type;
    public final VocalizationFragment fragment;

    public FragmentViewModelProvider3(VocalizationFragment vocalizationFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = vocalizationFragment;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so every branch must be invoked only while it is attached.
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
