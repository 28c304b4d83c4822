/*
 * Runs three NutritionReportFragment flow collectors together. They run in the fragment's view
 * lifecycle and only while that view is at least STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.user.NutritionReportFragment
import kotlinx.coroutines.launch

class NutritionReportCollector(private val fragment: NutritionReportFragment) {

    suspend fun collectNutritionReport() {
        fragment.collectNutritionReportList()
    }
    suspend fun collectRefresh() {
        fragment.collectRefreshState()
    }

    suspend fun collectLoadMore() {
        fragment.collectLoadMoreState()
    }

    /**
     * Suspends until the view lifecycle is destroyed. Each start relaunches all three collectors
     * in parallel, and each stop cancels them. Calling it before the view exists fails, because
     * viewLifecycleOwner is unavailable then.
     */
    suspend fun collectOnStarted() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { collectNutritionReport() }
            launch { collectRefresh() }
            launch { collectLoadMore() }
        }
    }
}
