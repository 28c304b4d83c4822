/*
 * Shows chat messages in a list by handing each message to a strategy from the view-type register,
 * with the text strategy as the fallback. getItemViewType asks the item's strategy for a view
 * type, onCreateViewHolder maps that type back to a strategy, and onBindViewHolder binds the
 * content. After a full bind it also resets the failed state and wires clicks, and its
 * multi-select mask, avatar, select icon and quote handling read the callbacks fetched once per
 * bind. Payload binds that the strategy handles stop early, so they keep the listeners set by the
 * last full bind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.domain.message.IMessageViewTypeRegister
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageClickCallbacks
import com.valrera.petpal.core.entity.message.MessageDisplayIdentityResolver
import com.valrera.petpal.core.entity.message.MessageItemProgressUpdate
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.message.R as MessageR
import unnamed.MultiTypeListAdapter as BaseListAdapter

class MessageChatAdapter(
    /** Gives the click callbacks current at bind time (CoreChatList5MessageListFragment: the view model's). */
    val fragment: () -> MessageClickCallbacks,
    /** Loads an avatar url into an image view. */
    val contentHelper: (ImageView, String) -> Unit,
    val clickHandler: LifecycleCoroutineScope,
    val viewTypeRegister: IMessageViewTypeRegister
) : BaseListAdapter<MessageChatItemUiEntity>(MultiTypeDiffCallback(29)) {

    init {
        // This must run before the adapter is attached, because RecyclerView rejects a stable-id
        // change once observers are registered. The ids come from getItemId.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the current list, and positions past its end yield NO_ID.
        return currentList.getOrNull(position)?.let { item ->
            MessageDisplayIdentityResolver.buildUiStableRecyclerId(item)
        } ?: RecyclerView.NO_ID
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // unknown view types fall back to the text strategy
        val strategy = viewTypeRegister.findStrategyByHxMessageContentType(viewType)
            ?: viewTypeRegister.getStrategy(HxMessageContentType.TEXT)
            ?: viewTypeRegister.getStrategy(HxMessageContentType.TEXT)!!
        // The fallback needs a registered TEXT strategy, or the non-null assertion throws.
        return strategy.createViewHolder(parent, inflater, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An empty payload list makes payloadHandled false, so a plain bind always does the whole
        // bind.
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        val strategy = viewTypeRegister.getStrategy(item.type)
            ?: viewTypeRegister.getStrategy(HxMessageContentType.TEXT)!!

        // Only the first progress update is used. It counts as a progress payload only when its
        // messageStatus is non-null.
        val progressPayload: MessageItemProgressUpdate? = payloads.filterIsInstance<MessageItemProgressUpdate>().firstOrNull()
        val isProgressPayload = progressPayload?.messageStatus != null
        val payloadHandled = if (payloads.isEmpty()) {
            false
        } else {
            strategy.handlePayload(holder, item, payloads)
        }
        val clickCallbacks = fragment()

        // The failed state is refreshed with the payload's reason even when the strategy handled
        // the payload. Strategies that are not BaseMessageStrategy never get a failed-state bind.
        if (isProgressPayload && strategy is BaseMessageStrategy) {
            val failedReason = progressPayload?.failedReason
            strategy.bindFailedState(holder, item, clickCallbacks, clickHandler,failedReason)
        }
        // A handled payload skips the full bind and all listener wiring below it.
        if (payloadHandled) return

        val isGroupChat = item.chatType == HxChatType.GroupChat
        strategy.bindViewHolder(holder, item, contentHelper, isGroupChat, clickCallbacks)
        if (strategy is BaseMessageStrategy) {
            // A full bind passes a null reason, so any failed state from an earlier payload is
            // cleared.
            strategy.bindFailedState(holder, item, clickCallbacks, clickHandler, null)
        }
        strategy.handleClick(item, holder, clickCallbacks, clickHandler)
        if (strategy.supportsLongClick()) {
            strategy.handleLongClick(item, holder, clickCallbacks)
        }

        // The mask shows only in multi-select mode. There, a tap toggles selection and a long
        // press is consumed without action. Outside that mode, both listeners are cleared.
        holder.itemView.findViewById<View>(MessageR.id.v_multi_select_mask)?.apply {
            val isSelectMode = clickCallbacks.isMultiSelectMode()
            visibility = if (isSelectMode) View.VISIBLE else View.GONE
            if (!isSelectMode) {
                setOnClickListener(null)
                setOnLongClickListener(null)
            } else {
                setClickDebounce(action = { clickCallbacks.onMessageSelectToggle(item) })
                setOnLongClickListener { true }
            }
        }

        // The left avatar container is used when present, and the right one only when the left is
        // missing.
        val msgContainer: View? =
            holder.itemView.findViewById(MessageR.id.cl_left_avatar_container)
                ?: holder.itemView.findViewById(MessageR.id.cl_right_avatar_container)
        
        if (clickCallbacks.isMultiSelectMode()) {
            msgContainer?.setOnClickListener(null)
            msgContainer?.setOnLongClickListener(null)
        } else {
            msgContainer?.setClickDebounce(action = {
                clickCallbacks.onMessageUserAvatarClick(item, false)
            })
            // A long press on the avatar reports the avatar with the long-press flag
            // (MessageLongClickListener case 0).
            msgContainer?.setOnLongClickListener(MessageLongClickListener(clickCallbacks, item, 0))
        }

        // For example, with multi-select on and canMessageMultiSelect true, the icon shows the
        // selected drawable if isMessageSelected(msgMainId) is true. If either check is false, the
        // icon is hidden and its click is cleared.
        val selectIcon = holder.itemView.findViewById<ImageView?>(MessageR.id.iv_message_select)
        if (selectIcon != null) {
            val isSelectMode = clickCallbacks.isMultiSelectMode()
            val selectable = clickCallbacks.canMessageMultiSelect(item)
            selectIcon.visibility = if (isSelectMode && selectable) View.VISIBLE else View.GONE
            if (selectIcon.visibility == View.VISIBLE) {
                val selected = clickCallbacks.isMessageSelected(item.msgMainId)
                selectIcon.setImageResource(
                    if (selected) {
                        R.drawable.style01_selected
                    } else {
                        R.drawable.style02_unselected
                    }
                )
                selectIcon.setClickDebounce(action = {
                    clickCallbacks.onMessageSelectToggle(item)
                })
            } else {
                selectIcon.setOnClickListener(null)
            }
        }

        val quoteView: ViewGroup? =
            holder.itemView.findViewById(MessageR.id.fl_left_quote_container)
                ?: holder.itemView.findViewById(MessageR.id.fl_right_quote_container)
        // The quote is clickable only outside multi-select and only when it is visible, has a
        // message and is not recalled, where a null isRecall counts as not recalled. Its long
        // press is always cleared.
        if (quoteView != null) {
            val quote = item.quote
            if (clickCallbacks.isMultiSelectMode()) {
                quoteView.setOnClickListener(null)
                quoteView.setOnLongClickListener(null)
            } else if (quote != null && quote.isVisible && quote.isRecall!=true && quote.message != null) {
                quoteView.setClickDebounce(action = {
                    quote.message?.let { clickCallbacks.onQuoteClick(it) }
                })
                quoteView.setOnLongClickListener(null)
            } else {
                quoteView.setOnClickListener(null)
                quoteView.setOnLongClickListener(null)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val strategy = viewTypeRegister.getStrategy(item.type)
            ?: viewTypeRegister.getStrategy(HxMessageContentType.TEXT)!!
        // The same content type gives different view types for left and right messages, which
        // onCreateViewHolder resolves through findStrategyByHxMessageContentType.
        return strategy.getViewType(item.isRight)
    }
}
