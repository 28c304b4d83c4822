/*
 * Lists PDF upload rows plus an add entry in a RecyclerView, creating a different holder for each
 * of the two item kinds. Row click, delete and retry handlers go into each file holder. The add
 * entry's handler is attached to its root view once, at creation. A bind carrying the state
 * payload only refreshes a file row's status and progress; other binds take the full path.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valrera.petpal.core.entity.upload.PdfUploadItemUIEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.ItemPdfUploadAddBinding
import com.valrera.petpal.ui_feature.business_widget.databinding.ItemPdfUploadBinding
import kotlin.Unit

class PdfUploadAdapter(
    private val onAddClick: () -> Unit,
    private val onItemClick: (PdfUploadItemUIEntity) -> Unit,
    private val onDeleteClick: (PdfUploadItemUIEntity) -> Unit,
    private val onRetryClick: (PdfUploadItemUIEntity) -> Unit
) : BaseListAdapter<PdfUploadListItem, RecyclerView.ViewHolder>(diffCallback = PdfUploadListItemDiffCallback()) {

    private companion object {
        private const val TYPE_FILE = 1
        private const val TYPE_ADD = 2

        private const val PAYLOAD_STATE_CHANGED = "pdf_upload_state_payload"
    }

    override fun getItemViewType(position: Int): Int {
        // Any other list item type throws, as it does in onBindViewHolder; PdfUploadAddItem is
        // matched by equality, not with is.
        return when (getItem(position)) {
            is PdfUploadItem -> TYPE_FILE
            PdfUploadAddItem -> TYPE_ADD
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Every view type other than TYPE_FILE falls through to the add holder, so this must
            // stay in step with getItemViewType.
            TYPE_FILE -> PdfUploadViewHolder(
                ItemPdfUploadBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onItemClick,
                onDeleteClick,
                onRetryClick
            )
            else -> {
                val binding = ItemPdfUploadAddBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The add row carries no item data, so its click handler is wired here once
                // instead of on each bind.
                PdfUploadAddViewHolder(binding.root).also {
                    binding.root.setClickDebounce { onAddClick() }
                }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is PdfUploadViewHolder) {
             // Clearing the entity keeps a recycled holder from handing a stale item to its click
             // callbacks.
             holder.uiEntity = null
        }
        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            // The holder keeps the entity for its click callbacks; the view shows its upload state.
            is PdfUploadItem -> (holder as PdfUploadViewHolder).run {
                uiEntity = item.uiEntity
                binding.pdfUploadItem.updateStatus(item.uiEntity.uploadStatus, item.uiEntity.uploadProgress)
            }
            // There is nothing to bind for the add row; the cast only checks the holder type.
            PdfUploadAddItem -> holder as PdfUploadAddViewHolder
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        val item = getItem(position)
        if (holder is PdfUploadViewHolder && item is PdfUploadItem) {
            // Several payloads can arrive merged in one list, so any entry equal to the state key
            // is enough to take the partial path.
            if (payloads.any { it == PAYLOAD_STATE_CHANGED }) {
                val uiEntity = item.uiEntity
                holder.uiEntity = uiEntity
                holder.binding.pdfUploadItem.updateStatus(uiEntity.uploadStatus, uiEntity.uploadProgress)
                return
            }
        }
        // Empty payloads, other payloads and the add row fall back to the superclass handling.
        super.onBindViewHolder(holder, position, payloads)
    }
}
