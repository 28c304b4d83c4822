package unnamed;

import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListDisplayItem;
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUiItem;

/** One medical record row of the medical record list. */
public final class RecordListItem extends MedicalRecordListDisplayItem {
    public final MedicalRecordUiItem record;

    public RecordListItem(MedicalRecordUiItem record) {
        super(null);
        this.record = record;
    }

    public MedicalRecordUiItem getRecord() {
        return record;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RecordListItem && record.equals(((RecordListItem) obj).record);
    }

    @Override
    public int hashCode() {
        return record.hashCode();
    }

    @Override
    public String toString() {
        return "MedicalRecordRow(record=" + record + ")";
    }
}
