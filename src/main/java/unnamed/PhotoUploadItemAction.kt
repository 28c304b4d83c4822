package unnamed

import com.valrera.petpal.ui_feature.business_widget.widget.photo_upload.PhotoUploadListView

/**
 * Row action of PhotoUploadListView, given the tapped row's position: kind 0 passes the item to the
 * view's image-click listener, 1 to its delete listener, any other kind to its retry listener.
 */
class PhotoUploadItemAction(
    private val view: PhotoUploadListView,
    private val kind: Int
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // A row no longer in the list (for example removed before the click) does nothing.
        val item = view.adapter.currentList.getOrNull(position) ?: return
        val listener = when (kind) {
            0 -> view.onImageClickListener
            1 -> view.onDeleteClickListener
            else -> view.onRetryClickListener
        }
        listener?.invoke(item)
    }
}
