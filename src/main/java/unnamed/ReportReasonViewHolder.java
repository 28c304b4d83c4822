package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.square.databinding.ItemReportReasonOptionBinding;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the row's binding and its host, which is stored under the mq1 type.
 */
public final class ReportReasonViewHolder extends RecyclerView.ViewHolder {

    public final ItemReportReasonOptionBinding binding;

    public final Function1 callback;

    public ReportReasonViewHolder(ItemReportReasonOptionBinding itemReportReasonOptionBinding, ReportReasonHost reportReasonHost) {
        // The binding's root becomes this holder's itemView.
        super(itemReportReasonOptionBinding.getRoot());

        this.binding = itemReportReasonOptionBinding;
        this.callback = reportReasonHost;
    }

}
