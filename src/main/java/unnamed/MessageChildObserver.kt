package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import unnamed.MessageChildCollector
import unnamed.MessageChildRepeatBlock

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
