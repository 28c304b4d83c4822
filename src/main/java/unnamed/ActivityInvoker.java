/*
 * Wraps a PetInquiryIdentificationActivity and an action code as a Kotlin Function0, so a caller
 * can hold a no-argument callback that later runs one of the activity's two static handlers on
 * that activity.
 */
package unnamed;

import com.valrera.petpal.activity.perception.PetInquiryIdentificationActivity;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of two activity callbacks, selected by {@code action}.
 */
public final class ActivityInvoker implements Function0 {

    public final int action;
    public final PetInquiryIdentificationActivity activity;

    public ActivityInvoker(PetInquiryIdentificationActivity activity, int i) {
        action = i;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        int i = action;
        PetInquiryIdentificationActivity activity = this.activity;
        // Only 0 selects handleSwitchPetClick2; any other code, not just 1, falls to
        // handleBackPressed.
        switch (i) {
            case 0:
                return PetInquiryIdentificationActivity.handleSwitchPetClick2(activity);
            default:
                return PetInquiryIdentificationActivity.handleBackPressed(activity);
        }
    }
}
