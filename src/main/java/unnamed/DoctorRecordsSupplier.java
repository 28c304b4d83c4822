package unnamed;

import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordsFragment;
import kotlin.jvm.functions.Function0;

public final class DoctorRecordsSupplier implements Function0 {
    public final DoctorAllInquiryRecordsFragment fragment;
    public final int index;

    public DoctorRecordsSupplier(DoctorAllInquiryRecordsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        DoctorAllInquiryRecordsFragment fragment = this.fragment;

        // Indices 0 and 1 refresh or load more on finished records, 2 and 3 on all, and 4 on
        // ongoing. Every other value, negatives included, loads more ongoing records.
        switch (this.index) {
            case 0:
                return DoctorAllInquiryRecordsFragment.handleFinishedRefresh(fragment);
            case 1:
                return DoctorAllInquiryRecordsFragment.handleFinishedLoadMore(fragment);
            case 2:
                return DoctorAllInquiryRecordsFragment.handleAllRefresh(fragment);
            case 3:
                return DoctorAllInquiryRecordsFragment.handleAllLoadMore(fragment);
            case 4:
                return DoctorAllInquiryRecordsFragment.handleOngoingRefresh(fragment);
            default:
                return DoctorAllInquiryRecordsFragment.handleOngoingLoadMore(fragment);
        }
    }
}
