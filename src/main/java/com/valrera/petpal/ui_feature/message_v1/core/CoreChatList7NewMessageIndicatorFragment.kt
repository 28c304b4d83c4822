/*
 * Adds the floating new-message button. Its shape is set first; then a collector tied to the
 * view's lifecycle shows the unread count and keeps the button visible only while the count is
 * positive. A debounced click jumps to the end of the list, clears the count and records the last
 * message's ID as seen. The state lives in coreChatListUiViewModel, which this layer only renders
 * and writes back to on click.
 */
package com.valrera.petpal.ui_feature.message_v1.core

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setClickDebounce
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * 新消息提示按钮
 */
open class CoreChatList7NewMessageIndicatorFragment : CoreChatList6QuoteFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNewMessageIndicatorShape()
        setupNewMessageIndicator()
    }

    private fun setupNewMessageIndicator() {
        with(coreChatListUiViewModel) {
            viewLifecycleOwner.lifecycleScope.launch {
                unreadNewMessageCount.collect { count ->
                    val txt = if (count > 99) "99+" else count.toString()
                    binding.tvNewMessageCount.text = txt
                    binding.fabNewMessageIndicator.isVisible = count > 0
                }
            }

            // 绑定点击事件
            binding.fabNewMessageIndicator.setClickDebounce {
                // Reads the current value once instead of collecting; with an empty list the click
                // does nothing and the count stays as it was.
                val messageList = messageListWithScroll.value.messageList
                if (messageList.isNotEmpty()) {
                    // The scroll is launched and not awaited, so the count is cleared and the last
                    // seen ID is set right away, before the scroll finishes.
                    lifecycleScope.launch {
                        scrollRecyclerViewToEnd()
                    }
                    // 清空未读计数
                    clearUnreadNewMessageCount()
                    // 更新最后读取的消息ID
                    setLastSeenMessageId(messageList.lastOrNull()?.msgMainId)
                }
            }
        }
    }

    private fun setupNewMessageIndicatorShape() {
        // 16 dp converted to pixels for this device's display density.
        val radius = dpToPx(16, requireContext()).toFloat()
        // 左侧两角圆角，右侧两角直角
        binding.fabNewMessageIndicator.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
            .setTopRightCorner(CornerFamily.ROUNDED, 0f)
            .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
            .build()
    }
}
