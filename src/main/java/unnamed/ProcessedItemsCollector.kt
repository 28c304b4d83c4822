package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationUIViewModel
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationProcessedListFragment

// 按 caseIndex 执行对应的收集任务
internal class ProcessedItemsCollector(
    private val model: GroupJoinApplicationUIViewModel,
    private val fragment: GroupJoinApplicationProcessedListFragment,
    private val caseIndex: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the fragment's observeList launches: (fragment, model, completion), the started block. */
    constructor(fragment: GroupJoinApplicationProcessedListFragment, model: GroupJoinApplicationUIViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(model, fragment, 2)

    /** Run as the suspend block the fragment launches. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = run()

    suspend fun run() {
        when (caseIndex) {
            // Indexes 0 and 1 collect with no lifecycle bound and run until the caller's coroutine
            // ends.
            0 -> model.processedItems.collect(GroupJoinApplicationCollector(fragment, 0))
            1 -> model.processedIsEmpty.collect(GroupJoinApplicationCollector(fragment, 1))
            else -> {
                // The view lifecycle is used, so this branch needs the fragment's view to exist.
                val owner = fragment.viewLifecycleOwner
                // The two collectors (cases 0 and 1, each in its own coroutine — the body of the
                // decompiled CoroutineTask case 12) restart each time the view reaches STARTED and
                // are cancelled when it drops below.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch { ProcessedItemsCollector(model, fragment, 0).run() }
                    launch { ProcessedItemsCollector(model, fragment, 1).run() }
                }
            }
        }
    }
}
