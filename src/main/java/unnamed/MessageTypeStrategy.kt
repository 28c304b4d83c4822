/*
 * Adds kind-specific behaviour to chat message rows on top of BaseMessageStrategy. The
 * constructor's kind number selects which branch runs in each override, and any kind without a
 * branch falls through to the base class. bindViewHolder, getViewType, handleClick and
 * handlePayload all switch on the same kind, so one instance acts consistently for one kind of
 * message. Payload handling updates send progress or the voice animation in place on a holder that
 * is already bound, instead of rebinding the whole row. It returns false when the payload or
 * holder does not match.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.huanxinmsg.FileSendStatus
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageClickCallbacks
import com.valrera.petpal.core.entity.message.MessageItemProgressUpdate
import com.valrera.petpal.core.entity.message.MessageStrategyConfig
import com.valrera.petpal.core.entity.message.MessageViewType
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.message.R
import kotlinx.coroutines.CoroutineScope
import com.valrera.petpal.core.resource.R as CoreR
import android.widget.ImageView
import kotlin.Unit

/**
 * kind is fixed at construction and is the only thing that separates one instance's overrides from
 * another's.
 */
class MessageTypeStrategy(
    config: MessageStrategyConfig,
    private val kind: Int
) : BaseMessageStrategy(config) {

    override fun bindViewHolder(
        vh: RecyclerView.ViewHolder,
        item: MessageChatItemUiEntity,
        partnerInfo: (ImageView, String) -> Unit,
        isRight: Boolean,
        msgClickCallbacks: MessageClickCallbacks
    ) {
        when (kind) {
            // The holder type is checked because the adapter can pass any ViewHolder. A non-text
            // holder with kind 3 gets the base binding rather than a failed cast.
            3 -> if (vh is TextMessageViewHolder) {
                vh.bind(
                    item,
                    partnerInfo,
                    isRight,
                    MessageClickAction(item, msgClickCallbacks, 4)
                )
            } else {
                super.bindViewHolder(vh, item, partnerInfo, isRight, msgClickCallbacks)
            }
            else -> super.bindViewHolder(vh, item, partnerInfo, isRight, msgClickCallbacks)
        }
    }

    /**
     * kind 8 chooses between two voice-call view types by side. Every other kind uses the base
     * class's type, so the view types returned here must match the holders created for them.
     */
    override fun getViewType(isRight: Boolean): Int = when (kind) {
        // The right side returns the LEGACY value, not a plain right-side constant.
        8 -> if (isRight) {
            MessageViewType.VOICE_CALL_RIGHT_LEGACY.value
        } else {
            MessageViewType.VOICE_CALL_LEFT.value
        }
        else -> super.getViewType(isRight)
    }

    /**
     * Returning true reports that the click was handled. Kinds 3 and 6 always return true, even
     * when super returns false.
     */
    override fun handleClick(
        item: MessageChatItemUiEntity,
        holder: RecyclerView.ViewHolder,
        callbacks: MessageClickCallbacks,
        scope: CoroutineScope
    ): Boolean = when (kind) {
        3 -> {
            // In multi-select mode no double-click action is installed, so a double tap cannot
            // trigger it while items are being selected. Both paths still run the base click
            // handling.
            if (!callbacks.isMultiSelectMode()) {
                if (holder is TextMessageViewHolder) {
                    val action = TextDoubleClickAction(scope, callbacks, item, 5)
                    // The action is stored on the holder even when textWidget is null, so the
                    // holder keeps it although no widget listener is set.
                    holder.onTextDoubleClick = action
                    holder.textWidget?.setOnTextDoubleClick(action)
                }
                super.handleClick(item, holder, callbacks, scope)
            } else {
                super.handleClick(item, holder, callbacks, scope)
            }
            true
        }
        // Each sub-view is looked up by id and may be missing from the layout. Missing views are
        // skipped through the safe call, and the method still returns true.
        6 -> {
            holder.itemView.findViewById<ViewGroup?>(R.id.ll_pet_card)
                ?.setClickDebounce(action = MessageClickAction(item, callbacks, 5))
            holder.itemView.findViewById<ViewGroup?>(R.id.ll_inquiry_report)
                ?.setClickDebounce(action = MessageClickAction(item, callbacks, 6))
            true
        }
        else -> super.handleClick(item, holder, callbacks, scope)
    }

    /**
     * Returning true means the payload was applied here. False is returned only when no progress
     * update or voice marker is found, or the holder is the wrong type.
     */
    override fun handlePayload(
        holder: RecyclerView.ViewHolder,
        item: MessageChatItemUiEntity,
        payloads: MutableList<Any>
    ): Boolean = when (kind) {
        2 -> {
            // Only the first MessageItemProgressUpdate in the list is used. Any later updates in
            // the same batch are ignored.
            val progressUpdate = payloads.filterIsInstance<MessageItemProgressUpdate>().firstOrNull()
            if (progressUpdate != null && holder is ImageMessageViewHolder) {
                val progress = progressUpdate.progress
                val status = progressUpdate.status
                // If the holder has no image binding, the payload still counts as handled and
                // nothing is drawn.
                val imageBinding = holder.binding3 ?: return true
                // A null status is treated as SENDING, so the progress bar is shown.
                val progressStatus = status ?: FileSendStatus.SENDING
                // Out-of-range values are clamped: for example, 150 becomes 100 and -5 becomes 0.
                val safeProgress = progress.coerceIn(0, 100)
                when (progressStatus) {
                    FileSendStatus.SENDING -> {
                        imageBinding.pbSendProgress.visibility = android.view.View.VISIBLE
                        imageBinding.pbSendProgress.progress = safeProgress.toFloat()
                        true
                    }
                    FileSendStatus.FAILED -> {
                        imageBinding.pbSendProgress.visibility = android.view.View.GONE
                        true
                    }
                    FileSendStatus.SUCCESS -> {
                        imageBinding.pbSendProgress.visibility = android.view.View.GONE
                        true
                    }
                    FileSendStatus.UNKNOWN -> {
                        imageBinding.pbSendProgress.visibility = android.view.View.GONE
                        true
                    }
                }
            } else {
                false
            }
        }
        // `in` compares the payload entries with equals, so only a String equal to this marker
        // triggers the update. The playing state is then read from the item, not from the payload.
        4 -> if ("voice_playing_state" in payloads && holder is VoiceMessageBubbleHolder) {
            holder.voiceIcon?.setAnimating(item.extVoice.isVoicePlaying)
            true
        } else {
            false
        }
        5 -> {
            val progressUpdate = payloads.filterIsInstance<MessageItemProgressUpdate>().firstOrNull()
            if (progressUpdate != null && holder is FileMessageViewHolder) {
                val progress = progressUpdate.progress
                val status = progressUpdate.status
                val isRight = item.isRight
                // As with images, a holder with no file binding reports the payload as handled.
                val fileBinding = holder.fileBinding ?: return true
                val progressStatus = status ?: FileSendStatus.SENDING
                val safeProgress = progress.coerceIn(0, 100)
                when (progressStatus) {
                    FileSendStatus.SENDING -> {
                        // While sending, the progress bar takes the place of the file icon, and
                        // the failed label is hidden.
                        fileBinding.ivFileIcon.visibility = android.view.View.GONE
                        fileBinding.pbSendProgress.visibility = android.view.View.VISIBLE
                        fileBinding.pbSendProgress.progress = safeProgress.toFloat()
                        fileBinding.tvSendFailed.visibility = android.view.View.GONE
                        true
                    }
                    FileSendStatus.FAILED -> {
                        // The failed icon depends on the side: the left drawable is used when
                        // isRight is false, the right drawable otherwise.
                        fileBinding.ivFileIcon.setImageResource(
                            if (!isRight) {
                                CoreR.drawable.style21_ic_file_left
                            } else {
                                CoreR.drawable.style20_ic_file_right
                            }
                        )
                        fileBinding.ivFileIcon.visibility = android.view.View.VISIBLE
                        fileBinding.pbSendProgress.visibility = android.view.View.GONE
                        fileBinding.tvSendFailed.visibility = android.view.View.VISIBLE
                        true
                    }
                    FileSendStatus.SUCCESS -> {
                        // SUCCESS and UNKNOWN draw the same state: the placeholder icon, no
                        // progress bar and no failed label.
                        fileBinding.ivFileIcon.setImageResource(CoreR.drawable.style18_ic_file_placeholder)
                        fileBinding.ivFileIcon.visibility = android.view.View.VISIBLE
                        fileBinding.pbSendProgress.visibility = android.view.View.GONE
                        fileBinding.tvSendFailed.visibility = android.view.View.GONE
                        true
                    }
                    FileSendStatus.UNKNOWN -> {
                        fileBinding.ivFileIcon.setImageResource(CoreR.drawable.style18_ic_file_placeholder)
                        fileBinding.ivFileIcon.visibility = android.view.View.VISIBLE
                        fileBinding.pbSendProgress.visibility = android.view.View.GONE
                        fileBinding.tvSendFailed.visibility = android.view.View.GONE
                        true
                    }
                }
            } else {
                false
            }
        }
        else -> super.handlePayload(holder, item, payloads)
    }
}
