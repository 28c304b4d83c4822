/*
 * Zero-argument supplier that returns the hosting activity's ViewModel store, default creation
 * extras or default factory, chosen by selector. Six selectors give these three results in two
 * identical groups.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordDetailFragment;
import kotlin.jvm.functions.Function0;

public final class MedicalRecordDetailViewModelSupplier extends Lambda implements Function0 {
    /**
     * 0 and 3 give the store, 1 and 4 the creation extras, and 2 or any other value the factory.
     */
    public final int selector;
    public final MedicalRecordDetailFragment fragment;

    public MedicalRecordDetailViewModelSupplier(MedicalRecordDetailFragment fragment, int i) {
        super(0);
        this.selector = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so the supplier must only be invoked after attachment.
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
