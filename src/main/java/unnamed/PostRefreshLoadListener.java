/*
 * An adapter registered on a refresh layout; each of its two callbacks makes one parameterless
 * call on the post fragment.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.core.PostFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Passes both refresh-layout callbacks on to the fragment's handlers, so one instance
 * serves pull-to-refresh and load-more.
 */
public final class PostRefreshLoadListener implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Held strongly, so the listener keeps the fragment reachable for as long as the layout holds
     * the listener.
     */
    public final PostFragment fragment;

    public PostRefreshLoadListener(PostFragment postFragment) {
        this.fragment = postFragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The layout argument is dropped, because the fragment's handler takes none.
        this.fragment.onSwipeLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.onSwipeRefresh();
    }
}
