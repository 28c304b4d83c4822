/*
 * Row holder for an identification report list that shows the report's generation state on a
 * status chip. bindStatus sets text and colors from the status, and the holder also keeps three
 * two-argument callbacks for the row.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.user.databinding.ItemIdentificationReportBinding;
import kotlin.jvm.functions.Function2;

public final class ReportStatusViewHolder extends RecyclerView.ViewHolder {

    public final ItemIdentificationReportBinding binding;
    public final Function2 firstListener;
    public final Function2 secondListener;
    public final Function2 thirdListener;

    public ReportStatusViewHolder(ItemIdentificationReportBinding binding, Function2 firstListener, Function2 secondListener, Function2 thirdListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.firstListener = firstListener;
        this.secondListener = secondListener;
        this.thirdListener = thirdListener;
    }

    public final void bindStatus(InquiryReportStatus status) {

        // The chip receives the status object before its text and colors are set.
        binding.statusTextChip.setStatus(status);
        // The branches depend on the enum's ordinal: 0 means generation succeeded, 1 means it
        // failed and 2 means it is in progress, each with matching fill and text colors.
        // Reordering the enum constants would change which label each status gets.
        switch (status.ordinal()) {
            case 0:
                binding.statusTextChip.setText("生成成功");
                binding.statusTextChip.setChipFillColorRes(R.color.color011_report_status_bg_success);
                binding.statusTextChip.setChipTextColorRes(R.color.color017_report_status_text_success);
                break;
            case 1:
                binding.statusTextChip.setText("生成失败");
                binding.statusTextChip.setChipFillColorRes(R.color.color013_report_status_bg_error);
                binding.statusTextChip.setChipTextColorRes(R.color.color019_report_status_text_error);
                break;
            case 2:
                binding.statusTextChip.setText("生成中...");
                binding.statusTextChip.setChipFillColorRes(R.color.color012_report_status_bg_warning);
                binding.statusTextChip.setChipTextColorRes(R.color.color018_report_status_text_warning);
                break;
            default:
                // An ordinal outside 0 to 2 throws instead of leaving the chip with its old text
                // and colors.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
