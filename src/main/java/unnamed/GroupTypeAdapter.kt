package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.message.GroupTypeOptionUIEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.message.databinding.ItemGroupTypeOptionBinding

/**
 * The group types on GroupTypeSelectFragment: each card shows the type's name and is selected when the option is the
 * chosen one. A tap only reports the option; the view model marks it chosen and emits the new list.
 */
class GroupTypeAdapter(private val onOptionClick: (GroupTypeOptionUIEntity) -> Unit) :
    ListAdapter<GroupTypeOptionUIEntity, GroupTypeAdapter.OptionViewHolder>(OptionDiff) {

    class OptionViewHolder(val binding: ItemGroupTypeOptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(ItemGroupTypeOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = getItem(position)
        holder.binding.tvGroupTypeName.text = option.name
        holder.binding.cardGroupTypeOption.isSelected = option.isChosen
        holder.binding.tivGroupTypeToggle.isSelected = option.isChosen
        holder.binding.root.setClickDebounce { onOptionClick(option) }
    }

    private object OptionDiff : DiffUtil.ItemCallback<GroupTypeOptionUIEntity>() {
        override fun areItemsTheSame(oldItem: GroupTypeOptionUIEntity, newItem: GroupTypeOptionUIEntity) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: GroupTypeOptionUIEntity, newItem: GroupTypeOptionUIEntity) = oldItem == newItem
    }
}
