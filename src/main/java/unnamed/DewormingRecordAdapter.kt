package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.pet.PetRecordDetailUiEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.edit_pet.databinding.ItemDewormingRecordBinding

/**
 * Record rows of DewormingListFragment (item_deworming_record): the record's parent type, type
 * name, text, time and icon, and its image through [loadImage] (the fragment loads it and opens it
 * enlarged on tap); a row without an image hides the image view. A tap on the row hands the record
 * to [onItemClick].
 */
class DewormingRecordAdapter(
    private val loadImage: (ImageView, String) -> Unit,
    private val onItemClick: (PetRecordDetailUiEntity) -> Unit,
) : RecyclerView.Adapter<DewormingRecordAdapter.DewormingRecordViewHolder>() {

    class DewormingRecordViewHolder(val binding: ItemDewormingRecordBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = arrayListOf<PetRecordDetailUiEntity>()

    /** Replaces the shown records. */
    fun submitList(list: List<PetRecordDetailUiEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DewormingRecordViewHolder =
        DewormingRecordViewHolder(ItemDewormingRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DewormingRecordViewHolder, position: Int) {
        val record = items[position]
        val binding = holder.binding
        binding.tvTitle.text = record.recordParentName
        binding.tvTypeName.text = record.recordChildName
        binding.tvContent.text = record.recordText
        binding.tvTime.text = record.recordTime
        if (record.icon != 0) {
            binding.icon.setImageResource(record.icon)
        } else {
            binding.icon.setImageDrawable(null)
        }
        if (record.recordImgUrl.isBlank()) {
            binding.ivImage.visibility = View.GONE
        } else {
            binding.ivImage.visibility = View.VISIBLE
            loadImage(binding.ivImage, record.recordImgUrl)
        }
        binding.root.setClickDebounce { onItemClick(record) }
    }
}
