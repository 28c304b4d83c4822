/*
 * Shows one photo tile in an upload list and forwards taps on the photo, delete icon and retry
 * area as adapter positions. The click listeners are attached once per holder in init. The tile's
 * overlays are driven by the upload status passed to bind.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.upload.PhotoUploadItemUIEntity
import com.valrera.petpal.core.entity.upload.PhotoUploadStatus
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.ItemPhotoUploadPhotoBinding
import kotlin.Unit

class PhotoUploadViewHolder(
    val binding: ItemPhotoUploadPhotoBinding,
    val onPhotoClick: (Int) -> Unit,
    val onDeleteClick: (Int) -> Unit,
    val onRetryClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Each click handler below returns early while this is null.
     */
    var item: PhotoUploadItemUIEntity? = null

    /**
     * The listeners are set once and survive recycling. They read bindingAdapterPosition at tap
     * time, so the position reflects the holder's current place in the adapter.
     */
    init {
        binding.ivPhoto.setClickDebounce {
            val currentItem = item ?: return@setClickDebounce
            onPhotoClick(bindingAdapterPosition)
        }
        binding.ivDelete.setClickDebounce {
            val currentItem = item ?: return@setClickDebounce
            onDeleteClick(bindingAdapterPosition)
        }
        binding.retryContainer.setClickDebounce {
            val currentItem = item ?: return@setClickDebounce
            onRetryClick(bindingAdapterPosition)
        }
    }

    fun bind(entity: PhotoUploadItemUIEntity) {
        val isUploading = entity.uploadStatus == PhotoUploadStatus.UPLOADING
        val isFailed = entity.uploadStatus == PhotoUploadStatus.FAILED
        // For example, FAILED shows the mask and the retry area but hides the progress bar.
        val showMask = isUploading || isFailed
        binding.viewUploadMask.isVisible = showMask
        binding.uploadProgress.isVisible = isUploading
        binding.retryContainer.isVisible = isFailed
        // The progress value is clamped to 0..100, so 130 becomes 100 and -5 becomes 0.
        binding.uploadProgress.progress = entity.uploadProgress.coerceIn(0, 100)
        // The delete icon is shown for every status.
        binding.ivDelete.isVisible = true
    }
}
