package unnamed

import android.view.View
import com.valrera.petpal.ui_feature.mine.BlacklistFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The blocks BlacklistFragmentCoroutine runs each time the view reaches STARTED; block is fixed at construction and
 * picks which of its cases are launched side by side: 0 the two safe-area paddings (cases 0, 1), 1 the list and empty
 * collectors (cases 3, 4), 2 the bottom collector (case 6) — the order initView, observeViewModel and setupSwipeRefresh
 * launch them in.
 */
fun BlacklistLifecycleBlock(fragment: BlacklistFragment, block: Int): suspend CoroutineScope.() -> Unit = {
    val cases = when (block) {
        0 -> intArrayOf(0, 1)
        1 -> intArrayOf(3, 4)
        else -> intArrayOf(6)
    }
    for (caseId in cases) {
        launch { BlacklistFragmentCoroutine(caseId, fragment)() }
    }
}

/**
 * The collectors of BlacklistFragment's view-model flows; index 0 blacklistList -> the list's items, 1 isEmpty -> the
 * empty image, 2 isBottom -> the refresh layout's no-more-data state.
 */
class BlacklistCollector(private val fragment: BlacklistFragment, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val binding = fragment.binding
        when (index) {
            0 -> binding.listBlacklist.setItems(value as List<*>?)
            1 -> binding.emptyView.visibility = if (value == true) View.VISIBLE else View.GONE
            else -> binding.swipeRefreshLayout.setNoMoreData(value == true)
        }
    }
}
