package unnamed;

import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordsFragment;

/**
 * Kind 2 of ViewPagerDispatcher, moved here as it was: DoctorAllInquiryRecordsFragment's pager callback from another
 * version of the app. This version's fragment keeps currentTabIndex and updateTabSelection private and registers its
 * own callback, and nothing builds kind 2, so this file stays out of the build.
 */
final class ViewPagerDispatcherOtherVersion {
    public final int kind;
    public final Object target;

    ViewPagerDispatcherOtherVersion(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onPageSelected(final int position) {
        switch (this.kind) {
            case 2:
                DoctorAllInquiryRecordsFragment doctorAllInquiryRecordsFragment = (DoctorAllInquiryRecordsFragment) this.target;
                // currentTabIndex already holds the new position when updateTabSelection runs.
                doctorAllInquiryRecordsFragment.currentTabIndex = position;
                doctorAllInquiryRecordsFragment.updateTabSelection(position);
                break;
        }
    }
}
