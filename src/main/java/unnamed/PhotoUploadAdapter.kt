/*
 * RecyclerView adapter that shows photo cells and an add cell, told apart by the sentinel id
 * "photo_upload_add_item". A full bind loads the image through Glide and then calls the holder's
 * bind. A bind that carries the state payload only calls bind again and starts no image request.
 * Recycling clears the holder's item and its Glide request, so a reused view does not show a stale
 * image.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.valrera.petpal.core.entity.upload.PhotoUploadItemUIEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.ItemPhotoUploadAddBinding
import com.valrera.petpal.ui_feature.business_widget.databinding.ItemPhotoUploadPhotoBinding

class PhotoUploadAdapter(
    private val addClickListener: ViewBindingFactory,
    private val onPhotoClick: (Int) -> Unit,
    private val onPhotoRemove: (Int) -> Unit,
    private val onPhotoReload: (Int) -> Unit,
) : BaseListAdapter<PhotoUploadItemUIEntity, RecyclerView.ViewHolder>(
    ListItemDiffCallback(9)
) {
    override fun getItemViewType(position: Int): Int {
        // Only the sentinel id gives the add layout; every other id gives the photo layout.
        return if (getItem(position).id == "photo_upload_add_item") {
            VIEW_TYPE_ADD
        } else {
            VIEW_TYPE_PHOTO
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item.id == "photo_upload_add_item") {
            // The add cell has no per-item data; its click handler is set once in
            // onCreateViewHolder.
            holder as AddViewHolder
            return
        }

        val photoHolder = holder as PhotoUploadViewHolder
        photoHolder.item = item
        val binding = photoHolder.binding
        val requestManager: RequestManager = Glide.with(binding.ivPhoto)
        val localPath = item.localPath
        // A blank local path (empty or whitespace) loads imageUrl directly; otherwise the local
        // path is tried first.
        val requestBuilder: RequestBuilder<Drawable> =
            requestManager.load(if (localPath.isBlank()) item.imageUrl else localPath)
        // Falls back to the remote image when the local file cannot be loaded.
        if (!item.localPath.isBlank() && !item.imageUrl.isBlank()) {
            // The fallback is set only when both sources are non-blank. If only one is set, it is
            // already the source being loaded.
            requestBuilder.error(requestManager.load(item.imageUrl))
        }
        requestBuilder.into(binding.ivPhoto)
        // Payload updates repeat only this call, so anything that shows upload state must be set
        // in bind and not in this method.
        photoHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than VIEW_TYPE_PHOTO builds the add holder.
        return if (viewType == VIEW_TYPE_PHOTO) {
            PhotoUploadViewHolder(
                binding = ItemPhotoUploadPhotoBinding.inflate(inflater, parent, false),
                onPhotoClick = onPhotoClick,
                onDeleteClick = onPhotoRemove,
                onRetryClick = onPhotoReload,
            )
        } else {
            val binding = ItemPhotoUploadAddBinding.inflate(inflater, parent, false)
            AddViewHolder(binding.root).apply {
                // Taps on the add cell go through setClickDebounce before addClickListener runs.
                binding.root.setClickDebounce { addClickListener() }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is PhotoUploadViewHolder) {
            holder.item = null
            // Clearing cancels any load still in flight, so it cannot finish into a recycled view.
            Glide.with(holder.binding.ivPhoto).clear(holder.binding.ivPhoto)
        }
        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position)
        val hasStateChangedPayload =
            payloads.any { payload -> payload == "photo_upload_state_payload" }
        if (holder is PhotoUploadViewHolder && hasStateChangedPayload) {
            // No Glide request is made here, so the photo already shown stays in place.
            holder.item = item
            holder.bind(item)
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    companion object {
        private const val VIEW_TYPE_PHOTO = 1
        private const val VIEW_TYPE_ADD = 2

        @JvmField
        val addItemEntity = PhotoUploadItemUIEntity("photo_upload_add_item", "")
    }
}
