/*
 * Turns both gestures into view model flags and never touches the refresh layout; the
 * refreshLayout argument is ignored by both callbacks.
 */
package unnamed;

import com.valrera.petpal.ui_feature.user.NutritionReportFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * One listener for both pull-to-refresh and load-more. Each gesture sets the matching flag on the
 * fragment's view model.
 */
public final class NutritionReportRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final NutritionReportFragment fragment;

    public NutritionReportRefreshListener(NutritionReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.getNutritionReportUIViewModel().setIsLoadMore(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.getNutritionReportUIViewModel().setIsRefresh(true);
        // A pull-to-refresh also clears the first-request flag, which load-more leaves as it is.
        fragment.getNutritionReportUIViewModel().setIsFirstRequest(false);
    }
}
