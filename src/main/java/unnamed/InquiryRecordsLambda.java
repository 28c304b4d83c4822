package unnamed;

import com.valrera.petpal.activity.inquiryRealPeople.DoctorUserInquiryRecordsActivity;
import kotlin.jvm.functions.Function0;

/**
 * Supplies ViewModel parts through the activity's static helpers: 0 gives the store, 1 the extras,
 * and any other value the factory.
 */
public final class InquiryRecordsLambda implements Function0 {
    public final DoctorUserInquiryRecordsActivity activity;
    public final int type;

    public InquiryRecordsLambda(DoctorUserInquiryRecordsActivity doctorUserInquiryRecordsActivity, int type) {
        this.type = type;
        this.activity = doctorUserInquiryRecordsActivity;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        DoctorUserInquiryRecordsActivity doctorUserInquiryRecordsActivity = this.activity;
        switch (type) {
            case 0:
                return DoctorUserInquiryRecordsActivity.provideViewModelStore(doctorUserInquiryRecordsActivity);
            case 1:
                return DoctorUserInquiryRecordsActivity.provideCreationExtras(doctorUserInquiryRecordsActivity);
            default:
                return DoctorUserInquiryRecordsActivity.provideViewModelFactory(doctorUserInquiryRecordsActivity);
        }
    }
}
