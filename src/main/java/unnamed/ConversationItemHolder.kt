/*
 * Backs one row of a conversation list in a RecyclerView. The caller binds a row by calling
 * bindClickListeners, updateJoinGroupHint and updatePinnedState with that row's data. Row taps go
 * to clickCallbacks. The delete and pin buttons report through the optional actions callback. Each
 * update method sets every view it touches in both branches, so a recycled row never keeps the
 * previous row's state.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.ViewBinderHelper
import com.valrera.petpal.core.entity.message.ConversationListClickCallbacks
import com.valrera.petpal.core.entity.message.ConversationListItemType
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.groupJoinApplyHintText
import com.valrera.petpal.core.entity.message.shouldShowGroupJoinApplyConversationHint
import com.valrera.petpal.core.resource.ColorManager
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageBinding
import kotlin.Unit

class ConversationItemHolder(
    val binding: ItemMessageBinding,
    val actions: ((ConversationListItemUiEntity, UiConversationActionEvent) -> Unit)?,
    val viewBinderHelper: ViewBinderHelper,
    val clickCallbacks: ConversationListClickCallbacks,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        @JvmStatic
        fun buildKey(entity: ConversationListItemUiEntity): String {
            return "${entity.type.name}#${entity.id}"
        }
    }

    fun updateJoinGroupHint(entity: ConversationListItemUiEntity) {
        val extra = entity.imConversationExtraData
        // The && chain short-circuits, so shouldShowGroupJoinApplyConversationHint runs only for
        // IM conversations whose extra data is present and marks a group chat; a null extra ends
        // the check as false.
        val showGroupApplyHint = entity.type == ConversationListItemType.IM_CONVERSATION &&
                extra?.chatType == HxChatType.GroupChat &&
                shouldShowGroupJoinApplyConversationHint(extra)
        if (showGroupApplyHint) {
            binding.tvMessageDescJoinGroup.apply {
                visibility = View.VISIBLE
                text = groupJoinApplyHintText(extra)
            }
        } else {
            binding.tvMessageDescJoinGroup.apply {
                visibility = View.GONE
                // Clears the text as well as hiding the view, so a recycled row cannot show stale
                // hint text if it is made visible later.
                text = ""
            }
        }
        // Asks the description view to lay out again, since the hint beside it may have just
        // appeared or disappeared.
        binding.tvMessageDesc.requestLayout()
    }

    /**
     * The lambdas capture this entity, so the method must run on every bind; otherwise a recycled
     * row would act on its old item.
     */
    fun bindClickListeners(entity: ConversationListItemUiEntity) {
        binding.llContentRoot.setClickDebounce(action = {
            clickCallbacks.onItemClick?.invoke(entity)
        })

        // If actions is null, the delete and pin buttons do nothing.
        binding.tvMessageDelete.setClickDebounce(action = {
            actions?.invoke(entity, UiConversationActionEvent.DELETE)
        })

        binding.tvMessagePined.setClickDebounce(action = {
            actions?.invoke(entity, UiConversationActionEvent.PIN)
        })
    }

    fun updatePinnedState(isPinned: Boolean) {
        // Pinned rows get the surface background and the unpin label, and other rows get white and
        // the pin label.
        if (isPinned) {
            binding.root.setBackgroundColor(
                ColorManager.INSTANCE.getSurface(
                    itemView.context
                )
            )
            binding.tvMessagePined.text = "取消置顶"
        } else {
            binding.root.setBackgroundColor(
                ColorManager.INSTANCE.getBackgroundWhite(
                    itemView.context
                )
            )
            binding.tvMessagePined.text = "置顶消息"
        }
    }
}
