package unnamed;

import com.valrera.petpal.ui_feature.user.NutritionReportFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * One listener for both pull-to-refresh and load-more. Each gesture is forwarded with its
 * RefreshLayout to the fragment's static handler.
 */
public final class NutritionReportRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final NutritionReportFragment fragment;

    public NutritionReportRefreshListener(NutritionReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        NutritionReportFragment.onLoadMoreRequested(fragment, refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        NutritionReportFragment.onRefreshRequested(fragment, refreshLayout);
    }
}
