package unnamed

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.valrera.petpal.ui_feature.home.HomeFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the home page's top bar height (variant 3, the only one used): a positive height becomes the top margin of
 * the title row (llTitle), as HomeFragment's own safe-area setup does.
 */
class HomeFragmentFlowCollector(
    private val fragment: HomeFragment,
    private val variant: Int
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value > 0) {
            fragment.binding.llTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = value
            }
        }
    }
}
