/*
 * Zero-argument function whose fixed index picks which static Base29UiDialogActivity method runs
 * on the stored activity.
 */
package unnamed;

import com.valrera.petpal.activity.Base29UiDialogActivity;
import kotlin.jvm.functions.Function0;

public final class DialogActivityInvoker implements Function0 {
    public final int index;
    public final Base29UiDialogActivity activity;

    public DialogActivityInvoker(Base29UiDialogActivity activity, int index) {
        super();
        this.index = index;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Index 0 launches the check, and any other value, not just 1, runs the clear method.
        switch (index) {
            case 0:
                return Base29UiDialogActivity.launchRealPeopleInquiryRecordGuideCheck(activity);
            default:
                return Base29UiDialogActivity.clearRealPeopleInquiryRecordGuideShowing(activity);
        }
    }
}
