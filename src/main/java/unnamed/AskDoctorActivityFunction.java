/*
 * Wraps one AskDoctorActivity click callback as a no-argument function. The index picks the
 * callback: index 0 calls onSwitchPetClicked and any other index calls onInquiryRecordClicked. The
 * stored activity is passed in and the callback's result is returned.
 */
package unnamed;

import com.valrera.petpal.activity.message.petai.AskDoctorActivity;
import kotlin.jvm.functions.Function0;

public final class AskDoctorActivityFunction implements Function0 {
    public final int index;
    public final AskDoctorActivity activity;

    public AskDoctorActivityFunction(AskDoctorActivity askDoctorActivity, int i) {
        this.index = i;
        this.activity = askDoctorActivity;
    }

    @Override
    public final Object invoke() {
        AskDoctorActivity askDoctorActivity = this.activity;
        switch (this.index) {
            case 0:
                return AskDoctorActivity.onSwitchPetClicked(askDoctorActivity);
            // Negative indices also take this branch.
            default:
                return AskDoctorActivity.onInquiryRecordClicked(askDoctorActivity);
        }
    }
}
