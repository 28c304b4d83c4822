package unnamed

import android.graphics.ColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.pet.PetMedicalHistoryItemNetEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.ItemPetMedicalHistoryFirstBinding

/**
 * Kind 0 shows medical history rows from items; kind 1 shows thumbnails from the list passed in.
 * The constructor used fixes the kind.
 */
class SelectableItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: medical history list, 1: gallery thumbnails backed by a list of paths
    val kind: Int

    /**
     * Holds the handler for kind 0 and the path list for kind 1. Every cast of it below depends on
     * kind matching what the constructor stored.
     */
    val source: Any?

    constructor(list: ArrayList<String>) {
        kind = 1
        source = list
    }

    constructor(handler: MedicalHistoryChooseHandler) {
        kind = 0
        source = handler
    }

    /**
     * Read only by kind 0. Replacing or editing it sends no change notification.
     */
    var items = ArrayList<PetMedicalHistoryItemNetEntity>()
    /**
     * Applies to both kinds and starts at 0, so the first row shows as selected. Assigning it
     * redraws nothing; rows pick it up on their next bind.
     */
    var selectedPosition: Int = 0

    override fun getItemCount(): Int {
        return when (kind) {
            0 -> items.size
            else -> (source as List<*>?)?.size ?: 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (kind) {
            0 -> {
                val binding = ItemPetMedicalHistoryFirstBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MedicalHistoryFirstViewHolder(binding)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    com.luck.picture.lib.R.layout.ucrop_gallery_adapter_item, parent, false
                )
                ImageViewHolder2(view).apply {
                    imageView = view.findViewById(com.luck.picture.lib.R.id.iv_photo)
                    contentView = view.findViewById(com.luck.picture.lib.R.id.view_current_select)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            0 -> {
                val binding = (holder as MedicalHistoryFirstViewHolder).binding
                val item = items[position]
                val isSelected = position == selectedPosition

                val context = binding.root.context
                // Colors are set for both states on every bind, since a recycled row may arrive
                // still styled as selected.
                val textColor = if (isSelected) {
                    R.color.color015_semantic_primary
                } else {
                    R.color.color016_semantic_text_primary
                }
                val bgColor = if (isSelected) {
                    R.color.color025_semantic_background_white
                } else {
                    R.color.color027_semantic_surface
                }
                binding.tvName.text = item.name ?: ""
                binding.tvName.setTextColor(ContextCompat.getColor(context, textColor))
                binding.itemRoot.setBackgroundColor(ContextCompat.getColor(context, bgColor))
                binding.root.setClickDebounce(action = ChatClickAction(position, 5, this))
            }
            else -> {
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
    }
}
