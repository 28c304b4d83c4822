/*
 * Reports debounced taps on a preview image to the callback as the bound item's index and string
 * value; taps only report once imageItem is set.
 */
package unnamed

import kotlin.collections.IndexedValue
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.ItemImagePreviewBinding

class ImagePreviewViewHolder2(
    @JvmField val binding: ItemImagePreviewBinding,
    val callback: (Int, String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    @JvmField var imageItem: IndexedValue<String>? = null

    init {
        val ivImagePreview = binding.ivImagePreview
        ivImagePreview.setClickDebounce {
            // While imageItem is null, a tap does nothing.
            imageItem?.let { item -> callback(item.index, item.value) }
        }
    }
}
