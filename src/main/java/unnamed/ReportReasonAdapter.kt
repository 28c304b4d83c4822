/*
 * List adapter for report reason options. Each row shows the option text and its selected state.
 * Row clicks are debounced and passed, with that row's entity, to a view holder that was built
 * with the optional click handler.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valrera.petpal.core.entity.report.ReportReasonOptionUiEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.square.databinding.ItemReportReasonOptionBinding

class ReportReasonAdapter(
    val onReasonClick: ReportReasonClickHandler?
) : BaseListAdapter<ReportReasonOptionUiEntity, ReportReasonViewHolder>(ListItemDiffCallback(12)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportReasonViewHolder {
        val binding = ItemReportReasonOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReportReasonViewHolder(binding, onReasonClick)
    }

    override fun onBindViewHolder(holder: ReportReasonViewHolder, position: Int) {
        val entity = getItem(position)
        val binding = holder.binding
        binding.tvReasonText.text = entity.text
        binding.tivReasonToggle.setSelectedWithNotify(entity.isSelected, false)
        // The listener is set again on every bind, so a recycled row reports the entity bound to
        // it now rather than an earlier one.
        binding.llReportReasonOption.setClickDebounce { holder.onReasonClicked(entity) }
    }
}
