/*
 * Runs one of four coroutine bodies for the chat input area fragment, chosen by caseIndex. Cases
 * 0, 1 and the default cast the receiver to a CoroutineScope and each launch two collectors that
 * run in parallel. Case 2 takes a pair of numbers and sets the emoji and soft panels to the same
 * height.
 */
package unnamed

import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setSize
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList4InputAreaFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 输入区域协程：启动各收集任务，并按键盘高度调整表情面板与软键盘占位

internal class InputAreaSuspendLambda(
    private val fragment: CoreChatList4InputAreaFragment,
    private val caseIndex: Int,
) {
    suspend operator fun invoke(receiver: Any?) {
        when (caseIndex) {
            0 -> (receiver as kotlinx.coroutines.CoroutineScope).apply {
                launch { ChatListCollectorJob(1, fragment).run() }
                launch { ChatListCollectorJob(2, fragment).run() }
            }
            1 -> (receiver as kotlinx.coroutines.CoroutineScope).apply {
                launch { ChatListCollectorJob(5, fragment).run() }
                launch { ChatListCollectorJob(6, fragment).run() }
            }
            2 -> (receiver as Pair<*, *>).let { (first, second) ->
                val heightDiff = (first as Number).toInt()
                val safeBottom = (second as Number).toInt()
                // With a height difference of 900 and a safe bottom of 100, both panels get 800
                // px. A difference that is zero or negative uses a 300 dp default, converted to
                // pixels.
                val emojiHeight = if (heightDiff > 0) {
                    heightDiff - safeBottom
                } else {
                    300.dpToPx(fragment.requireContext())
                }
                fragment.binding.emojiPanel.setSize(height = emojiHeight)
                fragment.binding.softPanel.setSize(height = emojiHeight)
            }
            else -> (receiver as kotlinx.coroutines.CoroutineScope).apply {
                launch { InputAreaInsetsCollector(fragment).collect() }
                launch { ChatListCollectorJob(9, fragment).run() }
            }
        }
    }
}
