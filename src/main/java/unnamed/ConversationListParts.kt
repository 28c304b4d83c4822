package unnamed

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.launch

/**
 * CoreConversationListFragment's pull-to-refresh and load-more listener: each gesture runs ListRefreshCoroutine
 * (mode 0 refresh, 1 load more) in the fragment's view lifecycle scope.
 */
class ConversationRefreshListener(private val fragment: CoreConversationListFragment) : OnRefreshListener, OnLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.viewLifecycleOwner.lifecycleScope.launch { ListRefreshCoroutine(0, fragment).run(this) }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.viewLifecycleOwner.lifecycleScope.launch { ListRefreshCoroutine(1, fragment).run(this) }
    }
}

/** Item decoration of the conversation list; the rows carry their own spacing, so it adds no offsets. */
class ConversationItemDecoration : RecyclerView.ItemDecoration()
