package unnamed

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.user.InquiryReportUIEntity
import com.valrera.petpal.ui_feature.user.databinding.ItemInquiryReportBinding

/**
 * Row of the inquiry report list. Holds the seven row callbacks, each given the row position and
 * the tapped view.
 */
class InquiryReportViewHolder(
    val binding: ItemInquiryReportBinding,
    val onScanReportClick: (Int, View) -> Unit,
    val onScanReportHealthClick: (Int, View) -> Unit,
    val onCreateReportClick: (Int, View) -> Unit,
    val onUploadImageReportClick: (Int, View) -> Unit,
    val onCreateReportHealthClick: (Int, View) -> Unit,
    val onAgainCreateReportHealthClick: (Int, View) -> Unit,
    val onScanChatClick: (Int, View) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /** The chip takes its colours from the status and shows the same labels as the other report rows. */
    fun bindStatus(status: InquiryReportStatus) {
        binding.statusTextChip.setStatus(status)
        binding.statusTextChip.text = when (status) {
            InquiryReportStatus.SUCCESS -> "生成成功"
            InquiryReportStatus.FAILURE -> "生成失败"
            InquiryReportStatus.GENERATING -> "生成中..."
        }
    }
}

/** Inquiry reports are the same row when their ids match, and unchanged when all fields match. */
class InquiryReportDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as? InquiryReportUIEntity)?.id == (newItem as? InquiryReportUIEntity)?.id

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
