/*
 * Receives flow values for the processed group-join list fragment, and the index decides how each
 * value is cast and applied. Index 0 takes the item list, 1 shows or hides the empty view, and any
 * other index ends a load-more on the refresh layout.
 */
package unnamed

import android.view.View
import com.valrera.petpal.core.entity.widget.listview.BasicData
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationProcessedListFragment
import kotlinx.coroutines.flow.FlowCollector

// index selects which of the fragment's flows this collector handles
class GroupJoinApplicationCollector(val fragment: GroupJoinApplicationProcessedListFragment, val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                val requests = value as List<BasicData>
                fragment.binding.listView.setItems(requests.map {
                    // Each item is copied so its bind callback goes to LambdaDispatcher with index
                    // 8. The exposure listener fires only when the list is non-empty.
                    it.copy(onBindCallback = { d, v, b -> LambdaDispatcher(fragment, 8).invoke(d, v, b) })
                })
                if (requests.isNotEmpty()) {
                    fragment.groupJoinApplicationUIViewModel.onProcessedListExposureListener?.invoke()
                }
            }

            1 -> {
                val hasMoreData = value as Boolean
                fragment.binding.emptyView.visibility = if (hasMoreData) View.VISIBLE else View.GONE
            }

            else ->{
                val hasMoreData = value as Boolean
                // True finishes this page and keeps load-more enabled. False marks that there is
                // no more data and disables load-more.
                if (hasMoreData) {
                    fragment.binding.swipeRefreshLayout.finishLoadMore(true)
                } else {
                    fragment.binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                fragment.binding.swipeRefreshLayout.setEnableLoadMore(hasMoreData)
            }
        }
    }
}
