/*
 * A RecyclerView holder for one nutrition report item. It keeps the item's binding and three
 * callbacks given by the creator. bindStatus passes the status to the chip, then sets the chip's
 * text and its fill and text colours from the enum's ordinal: 0 gets the success colours, 1 the
 * error colours and 2 the warning colours. Any other ordinal throws NoWhenBranchMatchedException.
 * The mapping follows the declaration order of InquiryReportStatus, so reordering its constants
 * changes which colours each status gets.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.user.databinding.ItemNutritionReportBinding;
import kotlin.jvm.functions.Function2;

public final class NutritionReportViewHolder extends RecyclerView.ViewHolder {
    public final ItemNutritionReportBinding binding;
    public final Function2 onItemClick;
    public final Function2 onItemLongClick;
    public final Function2 onItemAction;

    public NutritionReportViewHolder(ItemNutritionReportBinding binding, Function2 onItemClick, Function2 onItemLongClick, Function2 onItemAction) {
        super(binding.getRoot());
        this.binding = binding;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onItemAction = onItemAction;
    }

    public final void bindStatus(InquiryReportStatus status) {
        ItemNutritionReportBinding itemNutritionReportBinding = this.binding;
        itemNutritionReportBinding.statusTextChip.setStatus(status);
        int ordinal = status.ordinal();
        if (ordinal == 0) {
            itemNutritionReportBinding.statusTextChip.setText("\u751f\u6210\u6210\u529f");
            itemNutritionReportBinding.statusTextChip.setChipFillColorRes(R.color.color011_report_status_bg_success);
            itemNutritionReportBinding.statusTextChip.setChipTextColorRes(R.color.color017_report_status_text_success);
            // Ordinal 0 returns early; ordinals 1 and 2 are handled in the chain below.
            return;
        }
        if (ordinal == 2) {
            itemNutritionReportBinding.statusTextChip.setText("\u751f\u6210\u4e2d...");
            itemNutritionReportBinding.statusTextChip.setChipFillColorRes(R.color.color012_report_status_bg_warning);
            itemNutritionReportBinding.statusTextChip.setChipTextColorRes(R.color.color018_report_status_text_warning);
        } else if (ordinal == 1) {
            itemNutritionReportBinding.statusTextChip.setText("\u751f\u6210\u5931\u8d25");
            itemNutritionReportBinding.statusTextChip.setChipFillColorRes(R.color.color013_report_status_bg_error);
            itemNutritionReportBinding.statusTextChip.setChipTextColorRes(R.color.color019_report_status_text_error);
        } else {
            // Only reached by an ordinal above 2, that is a status constant added without a branch
            // here.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
