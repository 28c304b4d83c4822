package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationUIViewModel
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationProcessedListFragment

// 按 caseIndex 执行对应的收集任务
internal class ProcessedItemsCollector(
    private val model: GroupJoinApplicationUIViewModel,
    private val fragment: GroupJoinApplicationProcessedListFragment,
    private val caseIndex: Int
) {
    suspend fun run() {
        when (caseIndex) {
            // Indexes 0 and 1 collect with no lifecycle bound and run until the caller's coroutine
            // ends.
            0 -> model.processedItems.collect(GroupJoinApplicationCollector(fragment, 0))
            1 -> model.processedIsEmpty.collect(GroupJoinApplicationCollector(fragment, 1))
            else -> {
                // The view lifecycle is used, so this branch needs the fragment's view to exist.
                val owner = fragment.viewLifecycleOwner
                val task = CoroutineTask(model, fragment, null, 12)
                // The task restarts each time the view reaches STARTED and is cancelled when it
                // drops below.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED, task)
            }
        }
    }
}
