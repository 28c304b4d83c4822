/*
 * Passes a SmartRefreshLayout gesture to the address search view model: index 0 runs the refresh
 * listener and any other index runs the load-more listener, then the matching indicator is
 * stopped.
 */
package unnamed

import com.valrera.petpal.ui_feature.square.address_search.AddressSearchFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class AddressSearchRefreshCollector(
    private val fragment: AddressSearchFragment,
    private val refreshLayout: SmartRefreshLayout,
    private val index: Int
) {
    suspend fun collect() {
        when (index) {
            0 -> {
                fragment.addressSearchUiViewModel.onRefreshListener?.invoke()
                // This runs whether or not a listener is set.
                refreshLayout.finishRefresh()
            }

            else -> {
                fragment.addressSearchUiViewModel.onLoadMoreListener?.invoke()
                refreshLayout.finishLoadMore()
            }
        }
    }
}
