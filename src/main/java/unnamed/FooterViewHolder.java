package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The trailing loading row of {@link MedicalRecordListAdapter}; it binds nothing. */
public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public FooterViewHolder(View itemView) {
        super(itemView);
    }
}
