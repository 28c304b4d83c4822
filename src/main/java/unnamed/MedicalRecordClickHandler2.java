/*
 * Single click callback for MedicalRecordConfirmFragment whose action is fixed by caseIndex at
 * construction. The View argument is cast but not otherwise used, and Unit is always returned.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordConfirmFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MedicalRecordClickHandler2 implements Function1 {
    public final int caseIndex;
    public final MedicalRecordConfirmFragment fragment;

    public MedicalRecordClickHandler2(MedicalRecordConfirmFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        int caseIndex = this.caseIndex;
        MedicalRecordConfirmFragment fragment = this.fragment;
        View view = (View) arg;
        switch (caseIndex) {
            case 0: {
                // The delete callback comes from the UI view model and may be unset, in which case
                // the click does nothing.
                Function0 onDelete = fragment.getUiViewModel().getOnDeleteClickListener();
                if (onDelete != null) {
                    onDelete.invoke();
                }
                break;
            }
            case 1:
                fragment.handleSave();
                break;
            case 2:
                fragment.showTypePicker();
                break;
            case 3:
                fragment.pickDate();
                break;
            // Any index outside 0 to 3, for example 4 or -1, falls through to the preview action.
            default:
                fragment.handlePreviewClick();
                break;
        }
        return Unit.INSTANCE;
    }
}
