/*
 * Binds nutrition report rows into RecyclerView cards with date, pet photo, name, recommended
 * recipe and its description, and lets each report's status decide which action is offered. Three
 * callbacks given to the constructor receive the row's adapter position and the clicked view. They
 * are handed to each holder at creation and also reattached as click listeners on every bind. Item
 * comparison is left to NutritionReportDiffCallback through BaseListAdapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.user.NutritionReportUIEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.user.databinding.ItemNutritionReportBinding

class NutritionReportAdapter(
    listener: (Int, View) -> Unit,
    scanListener: (Int, View) -> Unit,
    chatListener: (Int, View) -> Unit
) : BaseListAdapter<NutritionReportUIEntity, RecyclerView.ViewHolder>(NutritionReportDiffCallback()) {

    /**
     * The first constructor argument serves tvScanReportNutritionTrack32, and the one named
     * scanListener serves tvCreateReportNutritionTrack31.
     */
    private val scanNutritionTrackListener = listener
    private val createNutritionTrackListener = scanListener
    private val chatListener = chatListener

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Holders only come from onCreateViewHolder below, which always builds
        // NutritionReportViewHolder, so the cast holds.
        val viewHolder = holder as NutritionReportViewHolder
        val report = getItem(position) as NutritionReportUIEntity

        viewHolder.binding.apply {
            tvReportDataTime.text = report.createTime

            // A failed load, for example a broken petImage, shows the default pet avatar instead.
            Glide.with(viewHolder.itemView.context)
                .load(report.petImage)
                .error(R.drawable.style292_pet_avatar_default)
                .into(sivPetPhoto)

            tvPetName.text = report.petName
            tvReportResult.text = "推荐食谱：${report.title}"
            tvReportSource.text = "食谱简介：${report.description}"

            // Both buttons are hidden first because views are recycled; the status branch below
            // then shows at most one, so a row never keeps a button from its previous item.
            tvScanReportNutritionTrack32.visibility = View.GONE // 查看报告
            tvCreateReportNutritionTrack31.visibility = View.GONE // 创建报告

            // The chat entry appears only for a non-null, non-empty sessionId; a null or "" id
            // leaves it hidden.
            tvScanChat.visibility = View.GONE
            report.sessionId?.takeIf { it.isNotEmpty() }?.let {
                tvScanChat.visibility = View.VISIBLE
            }

            // A null status counts as still generating. "success" reveals the view button and
            // "fail" the create button. Any other string calls no bindStatus and leaves both
            // buttons hidden.
            when (report.status) {
                null -> {
                    viewHolder.bindStatus(InquiryReportStatus.GENERATING)
                }
                "create" -> {
                    viewHolder.bindStatus(InquiryReportStatus.GENERATING)
                }
                "success" -> {
                    viewHolder.bindStatus(InquiryReportStatus.SUCCESS)
                    tvScanReportNutritionTrack32.visibility = View.VISIBLE
                }
                "fail" -> {
                    viewHolder.bindStatus(InquiryReportStatus.FAILURE)
                    tvCreateReportNutritionTrack31.visibility = View.VISIBLE
                }
            }

            // Each click passes the row's position read at click time, not the one captured at bind time.
            tvScanReportNutritionTrack32.setOnClickListener {
                val pos = viewHolder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) scanNutritionTrackListener.invoke(pos, it)
            }

            tvCreateReportNutritionTrack31.setOnClickListener {
                val pos = viewHolder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) createNutritionTrackListener.invoke(pos, it)
            }

            // Unlike the two report buttons, the chat entry goes through setClickDebounce.
            tvScanChat.setClickDebounce {
                val pos = viewHolder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) chatListener.invoke(pos, it)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemNutritionReportBinding.inflate(inflater, parent, false)
        return NutritionReportViewHolder(binding, scanNutritionTrackListener, createNutritionTrackListener, chatListener)
    }
}
