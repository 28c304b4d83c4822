/*
 * Lazy source of activity-scoped ViewModel parts for NosePrintAnalyzeFragment: index 0 returns the
 * host activity's ViewModelStore, 1 its default creation extras, and 2 its default factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.valrera.petpal.app_noseprint_v1.NosePrintAnalyzeFragment;

public final class NosePrintViewModelLambda extends Lambda implements Function0 {
    public final NosePrintAnalyzeFragment fragment;
    public final int index;

    public NosePrintViewModelLambda(NosePrintAnalyzeFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        switch (this.index) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            // Indices 3, 4 and any other value repeat the lookups of 0, 1 and 2; every call goes
            // back to the activity instead of caching.
            case 3:
                return this.fragment.requireActivity().getViewModelStore();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
