package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListFragment;
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUiItem;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 type serves six fragment callbacks, selected by action. Actions 0 and 1 expect a
 * MedicalRecordUiItem, and actions 2 to 4 expect a View. Any other value is the add-medication
 * click, which also expects a View.
 */
public final class MedicalRecordClickHandler implements Function1 {
    public final int action;
    public final MedicalRecordListFragment fragment;

    public MedicalRecordClickHandler(MedicalRecordListFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object medicalRecord) {
        int action = this.action;
        MedicalRecordListFragment fragment = this.fragment;
        switch (action) {
            case 0:
                return MedicalRecordListFragment.onRecordItemClick(fragment, (MedicalRecordUiItem) medicalRecord);
            case 1:
                return MedicalRecordListFragment.onRecordItemAction(fragment, (MedicalRecordUiItem) medicalRecord);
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
