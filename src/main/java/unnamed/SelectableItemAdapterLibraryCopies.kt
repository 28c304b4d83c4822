package unnamed

import android.graphics.ColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Kind 1 of SelectableItemAdapter, moved here as it was: uCrop's gallery strip adapter (PicturePhotoGalleryAdapter of
 * PictureSelector's ucrop module: thumbnails of the paths being cropped, the current one marked by an overlay and a
 * colour filter), which a merging tool had put into that class. It uses the library's layout/ids/colours and its
 * colour-filter helper, nothing of the app builds an adapter of kind 1 (the served PictureSelector library has its
 * own), so this file stays out of the build.
 */
internal class SelectableItemAdapterLibraryCopies(list: ArrayList<String>) {
    // Was: constructor(list: ArrayList<String>) { kind = 1; source = list }
    val kind: Int = 1
    val source: Any? = list
    var selectedPosition: Int = 0

    fun getItemCount(): Int = (source as List<*>?)?.size ?: 0

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            com.luck.picture.lib.R.layout.ucrop_gallery_adapter_item, parent, false
        )
        return ImageViewHolder2(view).apply {
            imageView = view.findViewById(com.luck.picture.lib.R.id.iv_photo)
            contentView = view.findViewById(com.luck.picture.lib.R.id.view_current_select)
        }
    }

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val holder2 = holder as ImageViewHolder2
                val result = (source as List<String>)[position]
                // Both branches set the overlay visibility and the filter because holders are
                // recycled and would otherwise keep the last row's state.
                val coloredBitmap: ColorFilter = if (selectedPosition == position) {
                    holder2.contentView.visibility = View.VISIBLE
                    ColorFilters.forColor(ContextCompat.getColor(holder2.itemView.context, com.luck.picture.lib.R.color.ucrop_color_80))
                } else {
                    val convertedBitmap = ColorFilters.forColor(ContextCompat.getColor(holder2.itemView.context, com.luck.picture.lib.R.color.ucrop_color_20))
                    holder2.contentView.visibility = View.GONE
                    convertedBitmap
                }
                holder2.imageView.setColorFilter(coloredBitmap)
                holder2.itemView.setOnClickListener(ClickActionListener(5, this, holder2))
    }
}
