/*
 * Binds inquiry report cards: date, a part label whose background image loads remotely, pet
 * avatar, conclusion and basis lines, and a set of action links chosen by the report's numeric
 * status. onBindViewHolder hides every action link first, then shows the ones for status 0 to 6
 * and passes a display state to the holder's bindStatus. Each link calls one of seven callbacks
 * that onCreateViewHolder hands to InquiryReportViewHolder, together with the row's position and
 * the clicked view.
 */
package unnamed

import unnamed.MultiTypeListAdapter as BaseListAdapter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.valrera.petpal.core.entity.user.InquiryReportUIEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.user.databinding.ItemInquiryReportBinding

class InquiryReportAdapter(
    val onScanReportClick: (Int, View) -> Unit,
    val onScanReportHealthClick: (Int, View) -> Unit,
    val onCreateReportClick: (Int, View) -> Unit,
    val onUploadImageReportClick: (Int, View) -> Unit,
    val onCreateReportHealthClick: (Int, View) -> Unit,
    val onAgainCreateReportHealthClick: (Int, View) -> Unit,
    val onScanChatClick: (Int, View) -> Unit
) : BaseListAdapter<Any>(InquiryReportDiffCallback()) {

    /**
     * Both casts assume a single holder and item type; any other item in the list would throw
     * ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val report = holder as InquiryReportViewHolder
        val data = getItem(position) as InquiryReportUIEntity
        report.binding.tvReportDataTime.text = data.createTime
        report.binding.tvReportType.text = data.partDesc

        // A CustomViewTarget is used because the image becomes a text view's background; a new
        // load on the same view replaces the earlier one, and a cleared drawable is dropped.
        Glide.with(report.itemView.context)
            .load(data.partBackground)
            .into(object : CustomViewTarget<View, Drawable>(report.binding.tvReportType) {
                override fun onResourceReady(grawable: Drawable, transition: Transition<in Drawable>?) {
                    report.binding.tvReportType.background = grawable
                }

                // A failed load leaves whatever background the label already has.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    report.binding.tvReportType.background = placeholder
                }
            })

        // If the avatar fails to load, the default pet avatar drawable is shown instead.
        Glide.with(report.itemView.context)
            .load(data.image)
            .error(R.drawable.style292_pet_avatar_default)
            .into(report.binding.sivPetPhoto)

        report.binding.tvPetName.text = data.petName
        // Conclusion and basis are shown with fixed prefixes; a null value would appear as the
        // text "null" in the template.
        report.binding.tvReportResult.text = "分析结论：${data.conclusion}"
        report.binding.tvReportSource.text = "分析依据：${data.based}"

        // All six status links are hidden first because holders are recycled; the status branch
        // below then reveals only its own links.
        report.binding.tvScanReportInquiryTrack32.visibility = View.GONE
        report.binding.tvCreateReportInquiryTrack31.visibility = View.GONE
        report.binding.tvUploadImageReportInquiryTrack30.visibility = View.GONE
        report.binding.tvScanReportHealthInquiryTrack35.visibility = View.GONE
        report.binding.tvCreateReportHealthInquiryTrack34.visibility = View.GONE
        report.binding.tvAgainCreateReportHealthInquiryTrack33.visibility = View.GONE

        report.binding.tvScanChatTrack313.visibility = View.GONE
        // The chat link depends only on a non-empty sessionId, not on status.
        if (data.sessionId.isNullOrEmpty().not()) {
            report.binding.tvScanChatTrack313.visibility = View.VISIBLE
        }

        // Status 0 and 6 show generating, 1 and 2 success, 3 to 5 failure; any other value shows
        // no status links and skips bindStatus, so the holder keeps the state it was last bound
        // with.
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
                // Example: status 2 with level 2 shows the scan and create-health links; level 3
                // or higher shows only the scan link.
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

            // Status 5 is a failure that still offers the scan link plus
            // tvAgainCreateReportHealthInquiryTrack33.
            5 -> {
                report.bindStatus(InquiryReportStatus.FAILURE)
                report.binding.tvScanReportInquiryTrack32.visibility = View.VISIBLE
                report.binding.tvAgainCreateReportHealthInquiryTrack33.visibility = View.VISIBLE
            }

            // Status 6 reads as generating yet already shows the scan link, unlike status 0, which
            // shows none.
            6 -> {
                report.bindStatus(InquiryReportStatus.GENERATING)
                report.binding.tvScanReportInquiryTrack32.visibility = View.VISIBLE
            }

            else -> {
                // Unknown status, do nothing
            }
        }

        // Listeners are set on every bind whatever the visibility, and each lambda reads the
        // holder's current adapter position at click time.
        report.binding.tvScanReportInquiryTrack32.setClickDebounce {
            // A click while the holder has no position, such as during a removal animation, is
            // dropped instead of calling the callback.
            report.adapterPosition.takeIf { p -> p != RecyclerView.NO_POSITION }?.let { p -> report.onScanReportClick(p, it) }
        }
        report.binding.tvScanReportHealthInquiryTrack35.setClickDebounce {
            report.adapterPosition.takeIf { p -> p != RecyclerView.NO_POSITION }?.let { p -> report.onScanReportHealthClick(p, it) }
        }
        report.binding.tvCreateReportInquiryTrack31.setClickDebounce {
            report.adapterPosition.takeIf { p -> p != RecyclerView.NO_POSITION }?.let { p -> report.onCreateReportClick(p, it) }
        }
        report.binding.tvUploadImageReportInquiryTrack30.setClickDebounce {
            report.adapterPosition.takeIf { p -> p != RecyclerView.NO_POSITION }?.let { p -> report.onUploadImageReportClick(p, it) }
        }
        report.binding.tvCreateReportHealthInquiryTrack34.setClickDebounce {
            report.adapterPosition.takeIf { p -> p != RecyclerView.NO_POSITION }?.let { p -> report.onCreateReportHealthClick(p, it) }
        }
        report.binding.tvAgainCreateReportHealthInquiryTrack33.setClickDebounce {
            report.adapterPosition.takeIf { p -> p != RecyclerView.NO_POSITION }?.let { p -> report.onAgainCreateReportHealthClick(p, it) }
        }
        report.binding.tvScanChatTrack313.setClickDebounce {
            report.adapterPosition.takeIf { p -> p != RecyclerView.NO_POSITION }?.let { p -> report.onScanChatClick(p, it) }
        }
    }

    /**
     * viewType is ignored, since every row uses the same inquiry report layout.
     */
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
