/*
 * Zero-argument lambda that supplies activity-scoped ViewModel parts to an
 * InquiryBodyPartEnterFragment by reading them from its host activity. With index 0 or 3 it
 * returns the ViewModelStore, with 1 or 4 the default creation extras, and with 2 or any other
 * number the default provider factory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.valrera.perception.inquiry.InquiryBodyPartEnterFragment;
import kotlin.jvm.functions.Function0;

public final class InquiryBodyPartStoreSupplier extends Lambda implements
        Function0 {
    public final int index;
    public final InquiryBodyPartEnterFragment fragment;

    public InquiryBodyPartStoreSupplier(InquiryBodyPartEnterFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment has no activity at
                // the time of the call.
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return fragment.requireActivity().getViewModelStore();
            case 4:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
