package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListFragment;
import kotlin.jvm.functions.Function1;

/**
 * Actions 2 to 4 and the default of MedicalRecordClickHandler moved here verbatim: the add, add-treatment,
 * add-hospitalization and add-medication button handlers of another version of MedicalRecordListFragment (this
 * version has filter buttons instead; none of these handlers exists in any form). Nothing builds these actions, so this
 * file stays out of the build.
 */
final class MedicalRecordClickHandlerOtherVersion implements Function1 {
    public final int action;
    public final MedicalRecordListFragment fragment;

    MedicalRecordClickHandlerOtherVersion(MedicalRecordListFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object medicalRecord) {
        int action = this.action;
        MedicalRecordListFragment fragment = this.fragment;
        switch (action) {
            case 2:
                return MedicalRecordListFragment.onAddClick(fragment, (View) medicalRecord);
            case 3:
                return MedicalRecordListFragment.onAddTreatmentClick(fragment, (View) medicalRecord);
            case 4:
                return MedicalRecordListFragment.onAddHospitalizationClick(fragment, (View) medicalRecord);
            default:
                return MedicalRecordListFragment.onAddMedicationClick(fragment, (View) medicalRecord);
        }
    }
}
