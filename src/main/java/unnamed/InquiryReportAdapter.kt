package unnamed

import unnamed.MultiTypeListAdapter as BaseListAdapter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.valrera.petpal.core.entity.user.InquiryReportUIEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.user.databinding.ItemInquiryReportBinding

/**
 * Lists inquiry reports; every item is cast to InquiryReportUIEntity, and each callback receives
 * the bound adapter position.
 */
class InquiryReportAdapter(
    val onScanReportClick: (Int, View) -> Unit,
    val onScanReportHealthClick: (Int, View) -> Unit,
    val onCreateReportClick: (Int, View) -> Unit,
    val onUploadImageReportClick: (Int, View) -> Unit,
    val onCreateReportHealthClick: (Int, View) -> Unit,
    val onAgainCreateReportHealthClick: (Int, View) -> Unit,
    val onScanChatClick: (Int, View) -> Unit
) : BaseListAdapter<Any>(InquiryReportDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val report = holder as InquiryReportViewHolder
        val data = getItem(position) as InquiryReportUIEntity
        report.binding.tvReportDataTime.text = data.createTime
        report.binding.tvReportType.text = data.partDesc

        // A CustomTarget is used because the image becomes a text view's background; the empty
        // onLoadCleared keeps the previous drawable.
        Glide.with(report.itemView.context)
            .load(data.partBackground)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(grawable: Drawable, transition: Transition<in Drawable>?) {
                    report.binding.tvReportType.background = grawable
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        Glide.with(report.itemView.context)
            .load(data.image)
            .error(R.drawable.style292_pet_avatar_default)
            .into(report.binding.sivPetPhoto)

        report.binding.tvPetName.text = data.petName
        report.binding.tvReportResult.text = "分析结论：${data.conclusion}"
        report.binding.tvReportSource.text = "分析依据：${data.based}"

        // All action buttons are hidden first so a recycled holder shows only the buttons this
        // item's status turns back on.
        report.binding.tvScanReportInquiryTrack32.visibility = View.GONE
        report.binding.tvCreateReportInquiryTrack31.visibility = View.GONE
        report.binding.tvUploadImageReportInquiryTrack30.visibility = View.GONE
        report.binding.tvScanReportHealthInquiryTrack35.visibility = View.GONE
        report.binding.tvCreateReportHealthInquiryTrack34.visibility = View.GONE
        report.binding.tvAgainCreateReportHealthInquiryTrack33.visibility = View.GONE

        report.binding.tvScanChatTrack313.visibility = View.GONE
        // The chat entry appears only when sessionId is neither null nor empty.
        if (data.sessionId.isNullOrEmpty().not()) {
            report.binding.tvScanChatTrack313.visibility = View.VISIBLE
        }

        // 0 and 6 show as generating, 1 and 2 as success, and 3 to 5 as failure; any other value
        // leaves every action hidden and the status unbound.
        when (data.status) {
            0 -> report.bindStatus(InquiryReportStatus.GENERATING)
            1 -> {
                report.bindStatus(InquiryReportStatus.SUCCESS)
                report.binding.tvScanReportInquiryTrack32.visibility = View.VISIBLE
                report.binding.tvScanReportHealthInquiryTrack35.visibility = View.VISIBLE
            }

            2 -> {
                report.bindStatus(InquiryReportStatus.SUCCESS)
                report.binding.tvScanReportInquiryTrack32.visibility = View.VISIBLE
                // Offered only below level 3: level 2 shows it, level 3 hides it.
                report.binding.tvCreateReportHealthInquiryTrack34.visibility = if (data.level < 3) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            3 -> {
                report.bindStatus(InquiryReportStatus.FAILURE)
                report.binding.tvUploadImageReportInquiryTrack30.visibility = View.VISIBLE
            }

            4 -> {
                report.bindStatus(InquiryReportStatus.FAILURE)
                report.binding.tvCreateReportInquiryTrack31.visibility = View.VISIBLE
            }

            5 -> {
                report.bindStatus(InquiryReportStatus.FAILURE)
                report.binding.tvScanReportInquiryTrack32.visibility = View.VISIBLE
                report.binding.tvAgainCreateReportHealthInquiryTrack33.visibility = View.VISIBLE
            }

            6 -> {
                report.bindStatus(InquiryReportStatus.GENERATING)
                report.binding.tvScanReportInquiryTrack32.visibility = View.VISIBLE
            }

            else -> {
                // Unknown status, do nothing
            }
        }

        // Listeners are set on every bind whatever the visibility, and each lambda captures the
        // position from this bind.
        report.binding.tvScanReportInquiryTrack32.setClickDebounce {
            report.onScanReportClick(position, it)
        }
        report.binding.tvScanReportHealthInquiryTrack35.setClickDebounce {
            report.onScanReportHealthClick(position, it)
        }
        report.binding.tvCreateReportInquiryTrack31.setClickDebounce {
            report.onCreateReportClick(position, it)
        }
        report.binding.tvUploadImageReportInquiryTrack30.setClickDebounce {
            report.onUploadImageReportClick(position, it)
        }
        report.binding.tvCreateReportHealthInquiryTrack34.setClickDebounce {
            report.onCreateReportHealthClick(position, it)
        }
        report.binding.tvAgainCreateReportHealthInquiryTrack33.setClickDebounce {
            report.onAgainCreateReportHealthClick(position, it)
        }
        report.binding.tvScanChatTrack313.setClickDebounce {
            report.onScanChatClick(position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemInquiryReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InquiryReportViewHolder(
            binding,
            onScanReportClick,
            onScanReportHealthClick,
            onCreateReportClick,
            onUploadImageReportClick,
            onCreateReportHealthClick,
            onAgainCreateReportHealthClick,
            onScanChatClick
        )
    }

}
