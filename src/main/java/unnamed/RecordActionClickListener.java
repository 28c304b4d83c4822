package unnamed;

import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUiItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click of one record row of {@link MedicalRecordListAdapter}: action 0 is the row click
 * (itemActions), 1 the swipe delete button (footerActions).
 */
public final class RecordActionClickListener implements Function0<Unit> {
    public final MedicalRecordListAdapter adapter;
    public final MedicalRecordUiItem record;
    public final int action;

    public RecordActionClickListener(MedicalRecordListAdapter adapter, MedicalRecordUiItem record, int action) {
        this.adapter = adapter;
        this.record = record;
        this.action = action;
    }

    @Override
    public Unit invoke() {
        if (action == 0) {
            adapter.itemActions.invoke(record);
        } else {
            adapter.footerActions.invoke(record);
        }
        return Unit.INSTANCE;
    }
}
