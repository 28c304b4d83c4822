package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_common.MessageChildFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.MessageChildCollector

private suspend fun MessageChildFragment.observe(index: Int) {
    // Each index starts one independent job. The collect and repeatOnLifecycle branches suspend
    // while running, so each index needs its own coroutine. Indices 2 and 3 only register a
    // listener and return.
    when (index) {
        0 -> {
            // 信息数据
            messageChildUiViewModel.messageList.collect(
                MessageChildCollector(this@observe, 0)
            )
        }
        // This is block id 0. Index 4 uses id 1, and every other index above 5 uses id 2.
        1 -> {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, MessageChildRepeatBlock(this@observe, null, 0))
        }
        2 -> {
            // toolbar 内距
            systemStateViewModel.setListener4ViewPaddingTop(binding.toolbar)
        }
        3 -> {
            // bottom 高度
            systemStateViewModel.setListener4ViewHeightBottom(binding.bottom)
        }
        4 -> {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, MessageChildRepeatBlock(this@observe, null, 1))
        }
        5 -> {
            // 标题
            messageChildUiViewModel.title.collect(
                MessageChildCollector(this@observe, 1)
            )
        }
        else -> {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, MessageChildRepeatBlock(this@observe, null, 2))
        }
    }
}

/**
 * The job MessageChildFragment launches in its view lifecycle scope: index 1 (message list), 4 (insets) or 6 (title).
 */
class MessageChildObserver(
    private val fragment: MessageChildFragment,
    completion: Continuation<Any?>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.observe(index)
}

/**
 * The block run while the view is STARTED. Block 0 collects the message list, block 1 sets the toolbar and bottom
 * insets, block 2 collects the title; each in its own coroutine.
 */
class MessageChildRepeatBlock(
    private val fragment: MessageChildFragment,
    completion: Continuation<Any?>?,
    private val blockId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val indices = when (blockId) {
            0 -> listOf(0)
            1 -> listOf(2, 3)
            else -> listOf(5)
        }
        indices.forEach { index -> scope.launch { fragment.observe(index) } }
    }
}
