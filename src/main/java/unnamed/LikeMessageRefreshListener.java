/*
 * Keeps only the fragment reference, and both callbacks ignore the RefreshLayout argument, so this
 * listener itself never ends the layout's refreshing or loading state. One instance can be
 * registered as both the refresh and load-more listener.
 */
package unnamed;

import com.valrera.petpal.ui_feature.message_common.LikeMessageListFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Routes both layout gestures to the fragment's refresh and load-more handlers.
 */
public final class LikeMessageRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final LikeMessageListFragment fragment;

    public LikeMessageRefreshListener(LikeMessageListFragment likeMessageListFragment) {
        this.fragment = likeMessageListFragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.fragment.onLoadMoreClick();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.onRefreshClick();
    }
}
