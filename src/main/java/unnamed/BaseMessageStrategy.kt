/*
 * Chooses, builds and binds left or right message rows from a shared MessageStrategyConfig, and
 * attaches touch, long-press and failure-icon handling to the bubble card. createViewHolder maps a
 * raw view type back to the config's types to pick the layout. bindViewHolder routes the row to
 * the config's left or right binder by item.isRight. handleClick and handleLongClick look up the
 * bubble card and reinstall its listeners on every call, switching to selection toggling while
 * multi-select mode is on. bindFailedState shows the right-side error icon and reason text only
 * when the send status is exactly "FAIL".
 */
package unnamed

import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.domain.message.IMessageTypeStrategy
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageClickCallbacks
import com.valrera.petpal.core.entity.message.MessageStrategyConfig
import com.valrera.petpal.core.entity.message.toMessageViewType
import com.valrera.petpal.core.resource.R.color
import com.valrera.petpal.os.fast.createRoundedSolidDrawable
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.message.R
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageLeftBinding
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageRightBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import com.hyphenate.chat.EMMessage.Status as MESSAGE_STATUS

/**
 * 基础消息策略抽象类
 * 提供通用的消息策略实现
 */
abstract class BaseMessageStrategy(
    val config: MessageStrategyConfig
) : IMessageTypeStrategy {

    /**
     * Must stay consistent with createViewHolder, which compares the returned value against the
     * same two config view types after converting it back.
     */
    override fun getViewType(isRight: Boolean): Int {
        return if (isRight) config.rightViewType.value else config.leftViewType.value
    }

    /**
     * 创建 ViewHolder
     */
    override fun createViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The raw Int is converted back so it can be compared with the config's types; the when
        // tests the left type first.
        val messageViewType = viewType.toMessageViewType()
        return when {
            messageViewType == config.leftViewType -> {
                val binding = ItemMessageLeftBinding.inflate(inflater, parent, false)
                config.createLeftViewHolder(binding)
            }
            messageViewType == config.rightViewType -> {
                val binding = ItemMessageRightBinding.inflate(inflater, parent, false)
                config.createRightViewHolder(binding)
            }
            // 默认使用左侧布局
            else -> {
                // Any view type matching neither config type still gets the left layout, so an
                // unexpected value renders as an incoming message instead of failing.
                val binding = ItemMessageLeftBinding.inflate(inflater, parent, false)
                config.createLeftViewHolder(binding)
            }
        }
    }

    /**
     * 绑定 ViewHolder
     */
    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: MessageChatItemUiEntity,
        avatarLoader: (ImageView, String) -> Unit,
        enableClickTrace: Boolean,
        clickCallbacks: MessageClickCallbacks
    ) {
        // Only MessageViewHolder rows are bound; any other holder returns with its views
        // untouched. enableClickTrace reaches only the left binder.
        when (holder) {
            is MessageViewHolder -> {
                if (item.isRight) {
                    config.bindRightViewHolder(holder, item, avatarLoader)
                } else {
                    config.bindLeftViewHolder(holder, item, avatarLoader, enableClickTrace)
                }
            }
            else -> {
                // holder 类型不匹配，忽略
            }
        }

    }


    /**
     * 处理点击事件
     */
    override fun handleClick(
        item: MessageChatItemUiEntity,
        holder: RecyclerView.ViewHolder,
        clickCallbacks: MessageClickCallbacks,
        lifecycleScope: CoroutineScope
    ): Boolean {
        // 多选模式处理
        if (clickCallbacks.isMultiSelectMode.invoke()) {
            // The left bubble id is tried first and the right id is the fallback, so a layout
            // holding both resolves to the left card.
            val bubble = holder.itemView.findViewById<CardView>(R.id.card_left_bubble)
                ?: holder.itemView.findViewById<CardView>(R.id.card_right_bubble)

            if (bubble != null) {
                // While multi-select is on, a debounced tap on the bubble toggles this item's
                // selection instead of going through the gesture detector.
                bubble.setClickDebounce {
                    clickCallbacks.onMessageSelectToggle.invoke(item)
                }
                return true
            }
            // True is returned even when no bubble exists, so the caller treats the click as
            // handled either way.
            return true
        }

        // 正常模式处理
        var bubble = holder.itemView.findViewById<CardView>(R.id.card_left_bubble)
        if (bubble == null) {
            bubble = holder.itemView.findViewById<CardView>(R.id.card_right_bubble)
        }

        if (bubble != null) {
            // Making the card clickable and focusable lets it receive the touch stream that the
            // detector below reads.
            bubble.isClickable = true
            bubble.isFocusable = true

            // 使用 GestureDetector 处理单击和双击
            val bubbleGestureDetector = GestureDetector(
                holder.itemView.context,
                BubbleGestureListener(
                    holder = holder,
                    lifecycleScope = lifecycleScope,
                    clickCallbacks = clickCallbacks,
                    item = item,
                    strategy = this
                )
            )
            // A new GestureDetector is built on each call, and setOnTouchListener replaces the
            // card's previous touch listener. The listener returns whatever the detector's
            // onTouchEvent reports.
            bubble.setOnTouchListener { _, event ->
                bubbleGestureDetector.onTouchEvent(event)
            }
        }

        // Always true, whether or not a bubble was found.
        return true
    }

    /**
     * 处理长按事件
     */
    override fun handleLongClick(
        item: MessageChatItemUiEntity,
        holder: RecyclerView.ViewHolder,
        clickCallbacks: MessageClickCallbacks
    ): Boolean {
        // 多选模式处理
        if (clickCallbacks.isMultiSelectMode.invoke()) {
            // In multi-select mode any long-click listener installed earlier on the bubble is
            // removed, so a long press does nothing.
            var bubble = holder.itemView.findViewById<CardView>(R.id.card_left_bubble)
            if (bubble == null) {
                bubble = holder.itemView.findViewById<CardView>(R.id.card_right_bubble)
            }

            if (bubble != null) {
                bubble.setOnLongClickListener(null)
                return true
            }
            return true
        }

        // 检查是否支持长按，以及自己发送的消息是否已发送成功
        if (!config.supportsLongClick ||
            (item.isRight && (item.hxMessageId.isBlank() ||
                clickCallbacks.getMessageStatus(item.hxMessageId) != "SUCCESS"))
        ) {
            // Example: a right-side message with a blank hxMessageId, or with any status other
            // than "SUCCESS", returns here with no listener attached. Left-side messages skip the
            // status check and only need config.supportsLongClick.
            return true
        }

        // 正常模式处理
        var bubble = holder.itemView.findViewById<CardView>(R.id.card_left_bubble)
        if (bubble == null) {
            bubble = holder.itemView.findViewById<CardView>(R.id.card_right_bubble)
        }

        if (bubble != null) {
            // The card is made long-clickable and focusable before the listener is attached.
            bubble.isLongClickable = true
            bubble.isFocusable = true

            // 统一处理长按事件
            // A long press on the message reports it and is consumed (MessageLongClickListener).
            bubble.setOnLongClickListener(MessageLongClickListener(clickCallbacks, item, 1))
        }

        // Every path of handleLongClick returns true.
        return true
    }

    /**
     * 检查是否支持长按
     */
    override fun supportsLongClick(): Boolean {
        // This is the same flag that handleLongClick checks before it attaches a listener.
        return config.supportsLongClick
    }

    /**
     * 统一处理失败状态显示
     *
     * @param holder ViewHolder
     * @param item UI 实体
     * @param clickCallbacks 点击回调
     * @param context 协程作用域
     * @param failureReason 失败原因（可选，如果提供则优先使用）
     */
    fun bindFailedState(
        holder: RecyclerView.ViewHolder,
        item: MessageChatItemUiEntity,
        clickCallbacks: MessageClickCallbacks,
        context: LifecycleCoroutineScope,
        failureReason: String? = null
    ) {
        // Only the right-side ids are looked up, so a layout without the error icon takes the
        // early exit below.
        val errorIcon = holder.itemView.findViewById<ImageView>(R.id.iv_right_error_icon)
        val tvFailedReason = holder.itemView.findViewById<TextView>(R.id.tv_right_failed_reason)

        // With no icon, the reason text is hidden and no click handler is attached.
        if (errorIcon == null) {
            // 如果找不到 errorIcon，只隐藏失败原因容器
            tvFailedReason?.visibility = View.GONE
            return
        }

        // 判断消息是否发送成功
        val isSendSuccess = when {
            // The status is three-valued: true means sent, false means failed, and null means
            // unknown. For example, a status of "FAIL" gives false and shows the failure, while
            // null or any other string gives null and hides it.
            !item.isRight -> true // 左侧消息不显示失败图标
            item.hxMessageId.isBlank() -> null // 没有环信ID，不确定状态
            else -> {
                val status = clickCallbacks.getMessageStatus(item.hxMessageId)
                when (status) {
                    "SUCCESS" -> true // 成功则不显示失败图标
                    "FAIL" -> false // 失败则显示失败图标
                    else -> null // 未知状态，不确定
                }
            }
        }

        // 只有明确失败状态时才显示
        val shouldShowFailed = isSendSuccess == false
        // The icon and the reason text share one visibility, so they always appear or disappear
        // together.
        errorIcon.visibility = if (shouldShowFailed) View.VISIBLE else View.GONE

        // 同时控制失败原因容器显示/隐藏（与 errorIcon 保持一致）
        tvFailedReason?.visibility = if (shouldShowFailed) View.VISIBLE else View.GONE

        if (shouldShowFailed) {
            // The reason is chosen in order: the failureReason argument, then item.failedReason,
            // then the callback lookup by msgMainId, then a fixed default. Blank values are
            // skipped at each step. For example, failureReason "" with item.failedReason "timeout"
            // gives "timeout". A white drawable with a 12 dp corner radius is then set as the
            // background, but only while the failure is shown.
            if (tvFailedReason != null) {
                // 显示失败原因（优先使用传入的 failureReason，否则使用 item 中的）
                val reason = failureReason?.takeIf { !it.isBlank() }
                    ?: item.failedReason.takeIf { !it.isBlank() }
                    ?: clickCallbacks.getMessageFailureReason(item.msgMainId)?.takeIf { !it.isBlank() }
                    ?: "发送失败"

                tvFailedReason.text = reason
            }

            // 设置失败原因背景颜色（白色）
            tvFailedReason?.background = createRoundedSolidDrawable(
                context = holder.itemView.context,
                color = ContextCompat.getColor(holder.itemView.context, color.color025_semantic_background_white),
                radiusDp = 12f
            )
        }

        // 绑定失败图标点击事件
        errorIcon.setClickDebounce {
            // The debounced handler is attached even when the icon is hidden, and it passes the
            // LifecycleCoroutineScope parameter on to onErrorIconClick.
            clickCallbacks.onErrorIconClick(
                item,
                context
            )
        }
    }
}
