package unnamed;

import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListFragment;
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUiItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 type serves the list's item callbacks, selected by action: 0 opens an item, 1
 * deletes it; both expect a MedicalRecordUiItem. Other values do nothing.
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
                fragment.handleItemClick((MedicalRecordUiItem) medicalRecord);
                return Unit.INSTANCE;
            case 1:
                fragment.handleDeleteClick((MedicalRecordUiItem) medicalRecord);
                return Unit.INSTANCE;
            // Actions 2 to 4 and the default (the add, add-treatment, add-hospitalization and
            // add-medication buttons) were written against another version of the fragment; they
            // stand in MedicalRecordClickHandlerOtherVersion.
            default:
                return Unit.INSTANCE;
        }
    }
}
