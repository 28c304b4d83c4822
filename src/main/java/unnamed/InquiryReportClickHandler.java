/*
 * Two-argument Kotlin function that forwards a view id and a view to one of seven static click
 * dispatchers of InquiryReportFragment, chosen by dispatchId, and returns Unit. The fragment is
 * fixed at construction.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.user.InquiryReportFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InquiryReportClickHandler implements Function2 {
    /**
     * 0 scan report, 1 scan report health, 2 create report, 3 upload image, 4 create report
     * health, 5 again create report health; 6 and any other id go to scan chat.
     */
    public final int dispatchId;
    public final InquiryReportFragment fragment;

    public InquiryReportClickHandler(InquiryReportFragment fragment, int dispatchId) {
        this.dispatchId = dispatchId;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object viewId, Object view) {
        switch (this.dispatchId) {
            case 0:
                InquiryReportFragment.dispatchInquiryScanReportClick(this.fragment, ((Number) viewId).intValue(), (View) view);
                return Unit.INSTANCE;
            case 1:
                InquiryReportFragment.dispatchInquiryScanReportHealthClick(this.fragment, ((Number) viewId).intValue(), (View) view);
                return Unit.INSTANCE;
            case 2:
                InquiryReportFragment.dispatchInquiryCreateReportClick(this.fragment, ((Number) viewId).intValue(), (View) view);
                return Unit.INSTANCE;
            case 3:
                InquiryReportFragment.dispatchInquiryUploadImageClick(this.fragment, ((Number) viewId).intValue(), (View) view);
                return Unit.INSTANCE;
            case 4:
                InquiryReportFragment.dispatchInquiryCreateReportHealthClick(this.fragment, ((Number) viewId).intValue(), (View) view);
                return Unit.INSTANCE;
            case 5:
                InquiryReportFragment.dispatchInquiryAgainCreateReportHealthClick(this.fragment, ((Number) viewId).intValue(), (View) view);
                return Unit.INSTANCE;
            default:
                InquiryReportFragment.dispatchInquiryScanChatClick(this.fragment, ((Number) viewId).intValue(), (View) view);
                return Unit.INSTANCE;
        }
    }
}
