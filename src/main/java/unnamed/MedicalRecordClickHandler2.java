package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordConfirmFragment;
import kotlin.jvm.functions.Function1;

/**
 * One class stands in for five click handlers of the fragment, chosen by caseIndex. The argument
 * must be a View.
 */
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
            case 0:
                return MedicalRecordConfirmFragment.onDeleteClicked(fragment, view);
            case 1:
                return MedicalRecordConfirmFragment.onSaveClicked(fragment, view);
            case 2:
                return MedicalRecordConfirmFragment.onTypeRowClicked(fragment, view);
            case 3:
                return MedicalRecordConfirmFragment.onDateRowClicked(fragment, view);
            // Every index other than 0 to 3, including negative ones and those above 4, goes to
            // the preview handler.
            default:
                return MedicalRecordConfirmFragment.onPreviewClicked(fragment, view);
        }
    }
}
