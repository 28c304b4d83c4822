package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GroupJoinInsetsCollector(
    private val fragment: GroupJoinApplicationFragment,
    completion: Continuation<Any?>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Index 0 sizes the top bar, 1 pads the root bottom; others (setupSafeArea launches 2) run both of those
        // while the view is STARTED. This version's fragment has no state of its own to observe (two fixed tabs), so
        // the started block launches the two inset collectors, as the fragment hub's GroupJoinApplicationFragment
        // case does.
        when (index) {
            0 -> fragment.systemStateViewModel.setListener4ViewHeightTop(fragment.binding.top)
            1 -> fragment.systemStateViewModel.setListener4ViewPaddingBottom(fragment.binding.root)
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { GroupJoinInsetsCollector(fragment, null, 0).collect() }
                launch { GroupJoinInsetsCollector(fragment, null, 1).collect() }
            }
        }
    }
}
