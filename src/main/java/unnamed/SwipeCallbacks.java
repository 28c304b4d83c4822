package unnamed;

import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationPendingListFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The pending group-join list's pull-to-refresh and load-more listener: each gesture goes to the
 * fragment's forwarder for it.
 */
public final class SwipeCallbacks implements OnRefreshListener, OnLoadMoreListener {
    public final GroupJoinApplicationPendingListFragment fragment;

    public SwipeCallbacks(GroupJoinApplicationPendingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        GroupJoinApplicationPendingListFragment.accessRefreshFromSwipe(this.fragment, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        GroupJoinApplicationPendingListFragment.accessLoadMoreFromSwipe(this.fragment, refreshLayout);
    }
}
