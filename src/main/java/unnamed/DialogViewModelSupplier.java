/*
 * Supplies the ViewModel store, the default creation extras or the default factory of the activity
 * hosting a MedicalRecordRecognizingDialog, chosen by kind. This lets the dialog share ViewModels
 * scoped to that activity.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.valrera.petpal.ui_feature.edit_pet.dialog.MedicalRecordRecognizingDialog;
import kotlin.jvm.functions.Function0;

public final class DialogViewModelSupplier extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final MedicalRecordRecognizingDialog dialog;

    public DialogViewModelSupplier(MedicalRecordRecognizingDialog dialog, int kind) {
        super(0);
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // requireActivity throws IllegalStateException when the dialog is not attached, so
                // this supplier may run only while it is attached.
                return this.dialog.requireActivity().getViewModelStore();
            case 1:
                return this.dialog.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.dialog.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
