/*
 * Forwards pull gestures of a StressReportFragment's refresh layout to flags on its UI view model:
 * load-more sets loading-more, refresh sets refreshing.
 */
package unnamed;

import com.valrera.petpal.ui_feature.user.StressReportFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class StressReportListener implements OnRefreshListener, OnLoadMoreListener {

    public final StressReportFragment fragment;

    public StressReportListener(StressReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.fragment.getUiViewModel().setLoadingMore(true);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh clears the first-request flag before setting refreshing; load-more leaves that
        // flag untouched.
        this.fragment.getUiViewModel().setFirstRequest(false);
        this.fragment.getUiViewModel().setRefreshing(true);
    }
}
