/*
 * Forwards a refresh layout's pull-to-refresh and load-more events to static handlers on the
 * identification report fragment, passing the fragment and the layout unchanged. One instance can
 * therefore be registered for both events.
 */
package unnamed;

import com.valrera.petpal.ui_feature.user.IdentificationReportFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class IdentificationReportRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final IdentificationReportFragment fragment;

    public IdentificationReportRefreshListener(IdentificationReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        IdentificationReportFragment.handleIdentificationLoadMore(fragment, layout);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        IdentificationReportFragment.handleIdentificationRefresh(fragment, layout);
    }
}
