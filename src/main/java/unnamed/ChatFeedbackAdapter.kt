package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.agent.ChatFeedbackListUIEntity
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatFeedbackBinding

/**
 * The chat feedback sheet's list (ChatFeedbackFragment.initMainRecyclerView; the fragment's collector submits the
 * view model's list on every change): one item_chat_feedback row per feedback group — its title (bizTypeDesc) and
 * its options (configList) as selectable texts in the row's flexbox. A tap on an option hands (group position,
 * option index) to [onOptionClick] (the fragment's click dispatcher, which calls the view model's feedback
 * listener). Written from its callers; the tree has the row layout but no adapter.
 */
class ChatFeedbackAdapter(
    private val onOptionClick: (Int, Int) -> Any?,
) : ListAdapter<ChatFeedbackListUIEntity, ChatFeedbackAdapter.GroupHolder>(DIFF) {

    class GroupHolder(val binding: ItemChatFeedbackBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder =
        GroupHolder(ItemChatFeedbackBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        val group = getItem(position)
        holder.binding.tvTitle.text = group.bizTypeDesc.orEmpty()
        val flexbox = holder.binding.flexboxLayout
        // Rebuilt on every bind, so a recycled row never keeps another group's options.
        flexbox.removeAllViews()
        group.configList.orEmpty().forEachIndexed { optionIndex, option ->
            val optionView = TextView(flexbox.context).apply {
                text = option.desc
                isSelected = option.isSelect
                setOnClickListener {
                    val groupPosition = holder.bindingAdapterPosition
                    if (groupPosition != RecyclerView.NO_POSITION) onOptionClick(groupPosition, optionIndex)
                }
            }
            flexbox.addView(optionView)
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ChatFeedbackListUIEntity>() {
            override fun areItemsTheSame(oldItem: ChatFeedbackListUIEntity, newItem: ChatFeedbackListUIEntity) =
                oldItem.bizType == newItem.bizType

            override fun areContentsTheSame(oldItem: ChatFeedbackListUIEntity, newItem: ChatFeedbackListUIEntity) =
                oldItem == newItem
        }
    }
}
