/*
 * Packs six refresh and load-more handlers of a DoctorAllInquiryRecordsFragment into one
 * Function0. The index picks the static handler, and invoke always returns Unit.
 */
package unnamed;

import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DoctorRecordsSupplier implements Function0 {
    public final DoctorAllInquiryRecordsFragment fragment;
    /**
     * Fixed at construction, and chooses the handler that invoke runs.
     */
    public final int index;

    public DoctorRecordsSupplier(DoctorAllInquiryRecordsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        DoctorAllInquiryRecordsFragment fragment = this.fragment;

        // Even indexes refresh and odd ones load more, in the pairs finished (0, 1), all (2, 3)
        // and ongoing (4, 5). Any index outside 0 to 4, including 5, runs handleOngoingLoadMore.
        switch (this.index) {
            case 0:
                DoctorAllInquiryRecordsFragment.handleFinishedRefresh(fragment);
                return Unit.INSTANCE;
            case 1:
                DoctorAllInquiryRecordsFragment.handleFinishedLoadMore(fragment);
                return Unit.INSTANCE;
            case 2:
                DoctorAllInquiryRecordsFragment.handleAllRefresh(fragment);
                return Unit.INSTANCE;
            case 3:
                DoctorAllInquiryRecordsFragment.handleAllLoadMore(fragment);
                return Unit.INSTANCE;
            case 4:
                DoctorAllInquiryRecordsFragment.handleOngoingRefresh(fragment);
                return Unit.INSTANCE;
            default:
                DoctorAllInquiryRecordsFragment.handleOngoingLoadMore(fragment);
                return Unit.INSTANCE;
        }
    }
}
