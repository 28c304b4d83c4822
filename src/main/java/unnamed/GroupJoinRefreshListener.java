/*
 * Adapter that lets one object act as both the refresh listener and the load-more listener of a
 * pull-to-refresh layout. It forwards each event, together with the layout, to the matching static
 * handler on GroupJoinApplicationProcessedListFragment for the stored fragment.
 */
package unnamed;

import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationProcessedListFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class GroupJoinRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    
    /**
     * Passed to every handler call; this listener keeps a strong reference to it for as long as
     * the layout holds the listener.
     */
    public final GroupJoinApplicationProcessedListFragment fragment;

    public GroupJoinRefreshListener(GroupJoinApplicationProcessedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        GroupJoinApplicationProcessedListFragment.onLoadMoreListener(this.fragment, refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        GroupJoinApplicationProcessedListFragment.onRefreshListener(this.fragment, refreshLayout);
    }

}
