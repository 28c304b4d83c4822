/*
 * Shows a chat history list that mixes month heading rows with conversation rows in one
 * RecyclerView. getItemViewType maps each entity's type to a view type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills whichever holder came back.
 * Conversation rows pass taps and delete taps through their holder to the two listeners given to
 * this adapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.agent.ChatHistoryUIEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatHistoryBinding
import com.valrera.petpal.ui_feature.agent.databinding.ItemHistoryMonthTitleBinding

class ChatHistoryAdapter(
    private val clickListener: CallbackDispatcher4,
    private val deleteListener: CommentClickListener
) : BaseListAdapter<ChatHistoryUIEntity, RecyclerView.ViewHolder>(
    MultiTypeDiffCallback(16)
) {

    companion object

    /**
     * Only type 1 yields the month heading view type, and any other value, including unknown ones,
     * falls back to 0, the conversation row.
     */
    override fun getItemViewType(position: Int): Int {
        val data = getItem(position)
        return when (data.type) {
            1 -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Heading holders get no listeners, and the else branch covers view type 0 as well as
            // any other value.
            1 -> MonthTitleViewHolder(
                ItemHistoryMonthTitleBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> ChatHistoryViewHolder(
                ItemChatHistoryBinding.inflate(inflater, parent, false),
                clickListener,
                deleteListener
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ChatHistoryViewHolder -> {
                holder.binding.apply {
                    tvHistoryContentTrack38.text = item.firstMessage

                    // Both branches are needed because a recycled row keeps the background of
                    // whatever item it showed before, so the selected conversation gets the
                    // primary box and every other one the gray one.
                    if (item.isSelect) tvHistoryContentTrack38.setBackgroundResource(R.drawable.style262_bg_box_primary_8)
                    else tvHistoryContentTrack38.setBackgroundResource(R.drawable.style124_bg_gray2_8)

                    // Handlers are set again on each bind so a recycled row reports the item it
                    // now shows rather than an earlier one.
                    tvHistoryContentTrack38.setClickDebounce { holder.onItemClick(item) }
                    rlHistoryDelete.setClickDebounce { holder.onDeleteClick(item) }
                }
            }

            is MonthTitleViewHolder -> {
                // Heading rows use only the title, and the conversation fields are ignored here.
                holder.binding.tvMonthTitle.text = item.title
            }
        }
    }
}
