package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.business_widget.widget.MedicalRecordListItemView;

/**
 * Record row of {@link MedicalRecordListAdapter}. The row that is swiped open is the adapter's
 * boundHolder (the list closes it when the filter changes); opening another row closes the
 * previous one.
 */
public final class RecordViewHolder extends RecyclerView.ViewHolder {
    public final MedicalRecordListItemView recordView;

    public RecordViewHolder(MedicalRecordListAdapter adapter, MedicalRecordListItemView recordView) {
        super(recordView);
        this.recordView = recordView;
        recordView.setOnSwipeStateChangeListener(open -> {
            if (Boolean.TRUE.equals(open)) {
                RecordViewHolder previous = adapter.boundHolder;
                if (previous != null && previous != this) {
                    previous.recordView.close();
                }
                adapter.boundHolder = this;
            } else if (adapter.boundHolder == this) {
                adapter.boundHolder = null;
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
