/*
 * Applies flow values to the group join pending list screen, with kind fixing how each value is
 * read: a list of items, an empty-view flag, or a has-more flag for the refresh layout. Each value
 * is cast to the type its kind expects.
 */
package unnamed

import android.view.View

import com.valrera.petpal.core.entity.widget.listview.BasicData
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationPendingListFragment
import kotlinx.coroutines.flow.FlowCollector

// kind 0: pending list, 1: empty state, otherwise: load-more state
class GroupJoinPendingCollector(
    val fragment: GroupJoinApplicationPendingListFragment,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<BasicData>
                // Each item is copied with a bind callback routed through LambdaDispatcher code 7;
                // its other fields are kept.
                val arrayList = list.map { it.copy(onBindCallback = { d, v, b -> LambdaDispatcher(fragment, 7).invoke(d, v, b) }) }
                fragment.binding.listView.setItems(arrayList)
                // The exposure listener fires only for a non-empty list, and not at all while it
                // is null.
                if (list.isNotEmpty()) {
                    fragment.groupJoinApplicationUIViewModel.onPendingListExposureListener?.invoke()
                }
            }
            1 -> {
                val view = fragment.binding.emptyView
                view.visibility = if (value as Boolean) View.VISIBLE else View.GONE
            }
            else -> {
                val hasMore = value as Boolean
                if (hasMore) {
                    fragment.binding.swipeRefreshLayout.finishLoadMore(true)
                } else {
                    fragment.binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                // Load-more stays enabled only while more data remains, so false both marks the
                // end and turns loading off.
                fragment.binding.swipeRefreshLayout.setEnableLoadMore(hasMore)
            }
        }
    }
}
