/*
 * Connects a refresh layout's pull-to-refresh and load-more callbacks to the static handlers on
 * DoctorAllInquiryRecordListFragment. Each callback passes along the fragment this listener was
 * built with and the layout that fired, so one instance can be registered for both events.
 */
package unnamed;

import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordListFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class InquiryRecordRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Fixed at construction, so both callbacks always act on the same fragment instance.
     */
    public final DoctorAllInquiryRecordListFragment fragment;

    public InquiryRecordRefreshListener(DoctorAllInquiryRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public void onLoadMore(RefreshLayout refreshLayout) {
        DoctorAllInquiryRecordListFragment.handleLoadMore(this.fragment, refreshLayout);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public void onRefresh(RefreshLayout refreshLayout) {
        DoctorAllInquiryRecordListFragment.handleRefresh(this.fragment, refreshLayout);
    }
}
