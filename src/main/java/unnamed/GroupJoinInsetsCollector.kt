package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class GroupJoinInsetsCollector(
    private val fragment: GroupJoinApplicationFragment,
    completion: Continuation<Any?>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Index 0 sizes the top bar, 1 pads the root bottom, others observe state only while
        // STARTED.
        when (index) {
            0 -> fragment.systemStateViewModel.setListener4ViewHeightTop(fragment.binding.top)
            1 -> fragment.systemStateViewModel.setListener4ViewPaddingBottom(fragment.binding.root)
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { fragment.observeState() }
        }
    }
}
