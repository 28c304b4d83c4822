package unnamed

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.upload.PdfUploadItemUIEntity
import com.valrera.petpal.ui_feature.business_widget.widget.pdf_upload.PdfUploadListView

/** Holder of the PDF list's "add" tile; it binds no data. */
class PdfUploadAddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/**
 * Rows of the PDF upload list: files are the same row when their ids match; the add tile is one
 * row.
 */
class PdfUploadListItemDiffCallback : DiffUtil.ItemCallback<PdfUploadListItem>() {
    override fun areItemsTheSame(oldItem: PdfUploadListItem, newItem: PdfUploadListItem): Boolean =
        if (oldItem is PdfUploadItem && newItem is PdfUploadItem) oldItem.uiEntity.id == newItem.uiEntity.id
        else oldItem == newItem

    override fun areContentsTheSame(oldItem: PdfUploadListItem, newItem: PdfUploadListItem): Boolean =
        oldItem == newItem
}

/**
 * Row action of PdfUploadListView: kind 0 passes the file to the view's preview listener, 1 to its
 * delete listener, any other kind to its retry listener.
 */
class PdfUploadItemAction(
    private val view: PdfUploadListView,
    private val kind: Int
) : (PdfUploadItemUIEntity) -> Unit {
    override fun invoke(item: PdfUploadItemUIEntity) {
        val listener = when (kind) {
            0 -> view.onPreviewClickListener
            1 -> view.onDeleteClickListener
            else -> view.onRetryClickListener
        }
        listener?.invoke(item)
    }
}
