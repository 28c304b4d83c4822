/*
 * Zero-argument supplier that returns the hosting activity's ViewModel store, default creation
 * extras or default factory for the upload progress dialog, chosen by selector.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

import com.valrera.petpal.ui_feature.edit_pet.dialog.MedicalRecordUploadProgressDialog;
import kotlin.jvm.functions.Function0;

public final class MedicalRecordUploadViewModelSupplier extends Lambda implements Function0 {
    /**
     * 0 gives the store, 1 the creation extras, and any other value the factory.
     */
    public final int selector;
    public final MedicalRecordUploadProgressDialog dialog;

    public MedicalRecordUploadViewModelSupplier(MedicalRecordUploadProgressDialog dialog, int i) {
        super(0);
        this.selector = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        // The dialog is used as a Fragment, so requireActivity needs it attached and throws
        // IllegalStateException otherwise.
        Fragment fragment = this.dialog;
        switch (i) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
