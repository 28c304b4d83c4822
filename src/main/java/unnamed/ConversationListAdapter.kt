/*
 * Binds a conversation list with two row kinds, chosen from each item's type: a top row of three
 * badge blocks and ordinary conversation rows. A full bind sets every field from the item. A
 * partial bind reads a Bundle payload and updates only the fields whose keys it holds, then redoes
 * the swipe lock, swipe binding and click listeners from the current item. Icons go through the
 * callbacks' suspending image loader, launched in the lifecycle scope captured when the adapter is
 * attached to its RecyclerView. One ViewBinderHelper is shared by every conversation holder, so
 * swipe state is kept per row key rather than per view.
 */
package unnamed

import unnamed.MultiTypeListAdapter as BaseListAdapter
import android.os.Bundle
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.valrera.petpal.core.entity.message.ConversationListCallbacks
import com.valrera.petpal.core.entity.message.ConversationListItemType
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageBinding
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageTopBinding
import kotlinx.coroutines.launch
// The post-bind runnable of a conversation row (case 11: swipe buttons take the content row's height).
import unnamed.DispatchRunnable5 as SwitchRunnable

class ConversationListAdapter(
    val callbacks: ConversationListCallbacks
) : BaseListAdapter<ConversationListItemUiEntity>(MultiTypeDiffCallback(19)) {

    private companion object {
        const val VIEW_TYPE_TOP = 0
        const val VIEW_TYPE_CONVERSATION = 1
    }

    /**
     * Every conversation holder shares this helper, and rows with swipe enabled are bound to it by
     * key; with open-only-one set, opening one row's swipe menu closes any other row left open.
     */
    val binderHelper = ViewBinderHelper().apply {
        setOpenOnlyOne(true)
    }

    /** The lifecycle scope of the list's view owner (the fragment's view), taken when the list gets this adapter. */
    private var iconScope: LifecycleCoroutineScope? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // If the view tree has no lifecycle owner, the scope stays null and loadIcon then launches
        // nothing, so icons stay unset.
        iconScope = recyclerView.findViewTreeLifecycleOwner()?.lifecycleScope
    }

    /** The list's image loader is a suspend function, so each icon load runs in that scope; no loader, no image. */
    private fun loadIcon(view: View, url: String) {
        // Both the loader and the scope are optional: without a loader the call returns at once,
        // and before attachment the null scope skips the launch.
        val loader = callbacks.imageLoader ?: return
        iconScope?.launch { loader(view, url) }
    }

    override fun getItemViewType(position: Int): Int {
        // Only MESSAGE_TOP yields the top row; every other type, IM_CONVERSATION included, becomes
        // a conversation row.
        val item = getItem(position)
        return if (item.type == ConversationListItemType.MESSAGE_TOP) VIEW_TYPE_TOP else VIEW_TYPE_CONVERSATION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_TOP) {
            val binding = ItemMessageTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The three top badges open the like / comment / follow message lists: the list's action callbacks.
            MessageTopBadgeHolder(
                binding,
                { callbacks.actionCallbacks.onLikesClick?.invoke(); Unit },
                { callbacks.actionCallbacks.onCommentClick?.invoke(); Unit },
                { callbacks.actionCallbacks.onFollowClick?.invoke(); Unit }
            )
        } else {
            val binding = ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ConversationItemHolder(
                binding = binding,
                // The row's swipe-menu actions go to the list's delete / pin callbacks.
                actions = { entity, event ->
                    when (event) {
                        UiConversationActionEvent.DELETE -> callbacks.clickCallbacks.onMessageDeleteClick?.invoke(entity)
                        UiConversationActionEvent.PIN -> callbacks.clickCallbacks.onMessagePinClick?.invoke(entity)
                    }
                },
                viewBinderHelper = binderHelper,
                clickCallbacks = callbacks.clickCallbacks
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // No payloads means a full rebind, which is handed to the superclass path.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        val item = getItem(position)
        // Only the first payload is read, and a payload that is not a Bundle leaves the row as it
        // is.
        val bundle = payloads[0] as? Bundle
        if (bundle != null) {
            when (holder) {
                is ConversationItemHolder -> {
                    val b = holder.binding
                    if (bundle.containsKey("payload_icon")) {
                        // A key that is present with a null value loads an empty url.
                        loadIcon(b.ivMessageIcon, bundle.getString("payload_icon") ?: "")
                    }
                    if (bundle.containsKey("payload_title")) {
                        b.tvMessageTitle.text = bundle.getString("payload_title")
                    }
                    if (bundle.containsKey("payload_sub_title")) {
                        b.tvMessageDesc.text = bundle.getString("payload_sub_title")
                    }
                    if (bundle.containsKey("payload_time")) {
                        b.tvMessageTime.text = bundle.getString("payload_time")
                    }
                    // Either key refreshes the widget, and the absent one reads as the Bundle
                    // default: a bundle holding only payload_unread_count = 3 shows 3 unread with
                    // disturb off.
                    if (bundle.containsKey("payload_unread_count") || bundle.containsKey("payload_is_disturb")) {
                        val unread = bundle.getInt("payload_unread_count")
                        val disturb = bundle.getBoolean("payload_is_disturb")
                        b.widgetDisturbUnread.apply {
                            this.disturbStatus = disturb
                            this.unreadCount = unread
                            this.showDotOnly = false
                            refreshDisplay()
                        }
                    }
                    if (bundle.containsKey("payload_is_top")) {
                        val isTop = bundle.getBoolean("payload_is_top")
                        holder.updatePinnedState(isTop)
                    }
                    // From here the steps run on every Bundle payload, whatever its keys, and use
                    // the current item, so swipe lock, swipe key and click handlers follow the
                    // item even when no text changed.
                    holder.updateJoinGroupHint(item)
                    b.swipeLayout.setLockDrag(!item.isSwipeEnabled)
                    if (item.isSwipeEnabled) {
                        // Binding by the item's key lets the helper keep that row's open or closed
                        // state across recycling and enforce the single open row.
                        holder.viewBinderHelper.bind(b.swipeLayout, ConversationItemHolder.buildKey(item))
                    }
                    holder.bindClickListeners(item)
                    return
                }
                is MessageTopBadgeHolder -> {
                    // Any one of the three badge keys rebinds the whole top row from the item;
                    // other keys are ignored.
                    if (bundle.containsKey("payload_top_like") || bundle.containsKey("payload_top_comment") || bundle.containsKey("payload_top_follow")) {
                        holder.bind(item)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ConversationItemHolder -> {
                val b = holder.binding
                loadIcon(b.ivMessageIcon, item.icon)
                b.tvMessageTitle.text = item.title
                b.tvMessageDesc.text = item.subTitle
                b.tvMessageTime.text = item.timeString
                // Disturb status comes only from an IM conversation's extra data; any other type,
                // or missing extra data, shows disturb off.
                val extra = if (item.type == ConversationListItemType.IM_CONVERSATION) item.imConversationExtraData else null
                val isDisturb = extra?.isDisturbEnabled ?: false
                b.widgetDisturbUnread.apply {
                    this.disturbStatus = isDisturb
                    this.unreadCount = item.unreadCount
                    this.showDotOnly = false
                    refreshDisplay()
                }
                holder.updatePinnedState(item.isTop)
                // This is posted to the content row so it runs after that row has been laid out
                // and has a height.
                b.llContentRoot.post(SwitchRunnable(holder, 11))
                holder.updateJoinGroupHint(item)
                // Drag is locked whenever swipe is disabled, so the swipe menu cannot be opened on
                // such rows.
                b.swipeLayout.setLockDrag(!item.isSwipeEnabled)
                if (item.isSwipeEnabled) {
                    holder.viewBinderHelper.bind(b.swipeLayout, ConversationItemHolder.buildKey(item))
                }
                holder.bindClickListeners(item)
            }
            is MessageTopBadgeHolder -> {
                holder.bind(item)
                with(holder.binding) {
                    // Listeners are set again on every bind, so a recycled holder never keeps an old handler
                    // (the holder's listeners are no-argument functions).
                    llBlockLikes.setClickDebounce(action = {
                        holder.likeCollectListener.invoke()
                    })
                    llBlockComment.setClickDebounce(action = {
                        holder.commentListener.invoke()
                    })
                    llBlockFollow.setClickDebounce(action = {
                        holder.followListener.invoke()
                    })
                }
            }
        }
    }
}
