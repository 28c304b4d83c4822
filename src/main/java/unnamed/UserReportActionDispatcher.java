/*
 * Function2 adapter that forwards an (Integer, View) report-list click to one of
 * UserReportFragment's static handlers, chosen by an id fixed at construction.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.user.UserReportFragment;
import kotlin.jvm.functions.Function2;

public final class UserReportActionDispatcher implements Function2 {
    public final int handlerId;
    public final UserReportFragment fragment;

    public UserReportActionDispatcher(UserReportFragment userReportFragment, int i) {
        this.handlerId = i;
        this.fragment = userReportFragment;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        UserReportFragment userReportFragment = this.fragment;
        // obj must be a non-null Integer, since it is unboxed here, and obj2 must be a View.
        int intValue = ((Integer) obj).intValue();
        View view = (View) obj2;
        // Ids 0 to 6 route to inquiry handlers, 7 and 8 to stress, 9 to 11 to identification, and
        // 12 and 13 to nutrition. Every other id, including negatives and values above 13, ends in
        // nutritionScanChatClick, so a new case must take an unused id below the default.
        switch (this.handlerId) {
            case 0:
                return UserReportFragment.inquiryScanReportClick(userReportFragment, intValue, view);
            case 1:
                return UserReportFragment.inquiryScanReportHealthClick(userReportFragment, intValue, view);
            case 2:
                return UserReportFragment.inquiryCreateReportClick(userReportFragment, intValue, view);
            case 3:
                return UserReportFragment.inquiryUploadImageClick(userReportFragment, intValue, view);
            case 4:
                return UserReportFragment.inquiryCreateHealthClick(userReportFragment, intValue, view);
            case 5:
                return UserReportFragment.inquiryAgainCreateHealthClick(userReportFragment, intValue, view);
            case 6:
                return UserReportFragment.inquiryScanChatClick(userReportFragment, intValue, view);
            case 7:
                return UserReportFragment.stressScanReportClick(userReportFragment, intValue, view);
            case 8:
                return UserReportFragment.stressRetryReportClick(userReportFragment, intValue, view);
            case 9:
                return UserReportFragment.identificationScanReportClick(userReportFragment, intValue, view);
            case 10:
                return UserReportFragment.identificationUploadImageClick(userReportFragment, intValue, view);
            case 11:
                return UserReportFragment.identificationCreateReportClick(userReportFragment, intValue, view);
            case 12:
                return UserReportFragment.nutritionScanReportClick(userReportFragment, intValue, view);
            case 13:
                return UserReportFragment.nutritionCreateReportClick(userReportFragment, intValue, view);
            default:
                return UserReportFragment.nutritionScanChatClick(userReportFragment, intValue, view);
        }
    }
}
