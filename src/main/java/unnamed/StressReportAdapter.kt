/*
 * Shows stress report rows in a RecyclerView list adapter driven by a diff callback, inflating one
 * item binding per holder. Each bind first hides both action buttons. It then maps the status text
 * to a label and shows the scan button for success, or the retry button for failure or any unknown
 * status. Clicks are debounced and pass the holder's current adapter position and the clicked view
 * to the listeners given in the constructor.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.valrera.petpal.core.entity.user.StressReportUIEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.user.databinding.ItemStressReportBinding

import com.bumptech.glide.Glide

class StressReportAdapter(
    private val scanListener: (Int, View) -> Unit,
    private val retryListener: (Int, View) -> Unit
) : BaseListAdapter<StressReportUIEntity, StressReportViewHolder>(
    diffCallback = StressReportDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StressReportViewHolder {
        val binding = ItemStressReportBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StressReportViewHolder(binding, scanListener, retryListener)
    }

    override fun onBindViewHolder(holder: StressReportViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding

        //  设置基础数据
        binding.tvReportDataTime.text = item.createTime
        binding.tvUserName.text = item.userName
        binding.tvReportResult.text = "分析结论：${item.conclusion}"
        binding.tvReportSource.text = "分析依据：${item.based}"

        //  加载视频封面
        Glide.with(holder.itemView.context)
            .load(item.videoCover)
            .error(R.drawable.style292_pet_avatar_default)// 加载失败显示默认图
            .into(binding.sivVideoCover)

        //  统一隐藏所有操作按钮
        binding.tvScanReport.visibility = View.GONE
        binding.tvRetryReport.visibility = View.GONE

        //  根据状态设置显示和操作按钮
        when (item.status.lowercase()) {
            "success" -> {
                holder.bindStatus(InquiryReportStatus.SUCCESS, "生成成功")
                binding.tvScanReport.visibility = View.VISIBLE
            }
            "fail" -> {
                holder.bindStatus(InquiryReportStatus.FAILURE, "生成失败")
                binding.tvRetryReport.visibility = View.VISIBLE
            }
            "create", "init" -> {
                holder.bindStatus(InquiryReportStatus.GENERATING, "生成中...")
            }
            else -> {
                holder.bindStatus(InquiryReportStatus.FAILURE, "生成失败")
                binding.tvRetryReport.visibility = View.VISIBLE
            }
        }

        //  设置点击事件监听器（防抖）
        binding.tvScanReport.setClickDebounce {
            val pos = holder.bindingAdapterPosition
            // NO_POSITION means the holder no longer maps to an item, so the click is dropped.
            if (pos != RecyclerView.NO_POSITION) holder.scanListener.invoke(pos, it)
        }
        // The position passed is re-read on click, not the one captured at bind time.
        binding.tvRetryReport.setClickDebounce {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) holder.retryListener.invoke(pos, it)
        }
    }
}
