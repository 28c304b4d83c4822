/*
 * Lets one object act as both the refresh listener and the load-more listener of a refresh layout.
 * Each event, together with its layout, goes to a static handler that also receives the held
 * fragment.
 */
package unnamed;

import com.valrera.petpal.ui_feature.user.InquiryReportFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class InquiryReportRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final InquiryReportFragment fragment;

    public InquiryReportRefreshListener(InquiryReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The handlers are static, so the fragment is passed to them explicitly.
        InquiryReportFragment.handleInquiryLoadMore(fragment, refreshLayout);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        InquiryReportFragment.handleInquiryRefresh(fragment, refreshLayout);
    }
}
