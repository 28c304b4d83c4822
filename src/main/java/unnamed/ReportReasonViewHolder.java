/*
 * RecyclerView row holder for one report-reason option. It keeps the row's binding and an optional
 * handler, and clicks reach the handler through onReasonClicked.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.report.ReportReasonOptionUiEntity;
import com.valrera.petpal.ui_feature.square.databinding.ItemReportReasonOptionBinding;
import kotlin.jvm.functions.Function1;

public final class ReportReasonViewHolder extends RecyclerView.ViewHolder {

    public final ItemReportReasonOptionBinding binding;

    /**
     * May be null, and then clicks do nothing.
     */
    public final Function1 callback;

    public ReportReasonViewHolder(ItemReportReasonOptionBinding itemReportReasonOptionBinding, Function1 reportReasonHost) {
        // The binding's root view becomes this holder's itemView.
        super(itemReportReasonOptionBinding.getRoot());

        this.binding = itemReportReasonOptionBinding;
        this.callback = reportReasonHost;
    }

    /** Passes the tapped row's entity to the adapter's handler, if there is one. */
    public final void onReasonClicked(ReportReasonOptionUiEntity entity) {
        if (this.callback != null) {
            // The handler's return value is ignored.
            this.callback.invoke(entity);
        }
    }

}
