package unnamed

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.user.NutritionReportUIEntity
import com.valrera.petpal.core.entity.user.StressReportUIEntity
import com.valrera.petpal.ui_feature.user.databinding.ItemStressReportBinding

/**
 * Row of the stress report list. Holds the two row callbacks (view report, retry), each given the
 * row position and the tapped view.
 */
class StressReportViewHolder(
    val binding: ItemStressReportBinding,
    val scanListener: (Int, View) -> Unit,
    val retryListener: (Int, View) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /** The chip takes its colours from the status; the text is the caller's label for it. */
    fun bindStatus(status: InquiryReportStatus, text: String) {
        binding.statusTextChip.setStatus(status)
        binding.statusTextChip.text = text
    }
}

/** Stress reports are the same row when their ids match, and unchanged when all fields match. */
class StressReportDiffCallback : DiffUtil.ItemCallback<StressReportUIEntity>() {
    override fun areItemsTheSame(oldItem: StressReportUIEntity, newItem: StressReportUIEntity): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: StressReportUIEntity, newItem: StressReportUIEntity): Boolean =
        oldItem == newItem
}

/** Nutrition reports are the same row when their ids match, and unchanged when all fields match. */
class NutritionReportDiffCallback : DiffUtil.ItemCallback<NutritionReportUIEntity>() {
    override fun areItemsTheSame(oldItem: NutritionReportUIEntity, newItem: NutritionReportUIEntity): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NutritionReportUIEntity, newItem: NutritionReportUIEntity): Boolean =
        oldItem == newItem
}
