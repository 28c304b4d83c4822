/*
 * Turns an upload result flag into a call on Vocalization17TranslateFlowActivity. It passes the
 * activity, the captured upload entry and the flag to one of two static handlers picked by kind: 0
 * goes to H3 and any other value goes to E3.
 */
package unnamed;

import com.valrera.petpal.activity.vocalization.Vocalization17TranslateFlowActivity;
import com.valrera.vocalization.VocalizationVideoUploadEntry;
import kotlin.jvm.functions.Function1;

public final class VocalizationUploadCallback implements Function1 {

    public final int kind;

    public final Vocalization17TranslateFlowActivity activity;

    public final VocalizationVideoUploadEntry entry;

    public VocalizationUploadCallback(Vocalization17TranslateFlowActivity flowActivity, VocalizationVideoUploadEntry videoEntry, int i) {
        this.kind = i;
        this.activity = flowActivity;
        this.entry = videoEntry;
    }
    @Override
    public final Object invoke(Object success) {
        int i = this.kind;
        VocalizationVideoUploadEntry videoEntry = this.entry;
        Vocalization17TranslateFlowActivity flowActivity = this.activity;
        // Unboxing throws NullPointerException for a null argument and ClassCastException for a
        // non-Boolean one.
        boolean isSuccess = (Boolean) success;
        switch (i) {
            case 0:
                return Vocalization17TranslateFlowActivity.H3(flowActivity, videoEntry, isSuccess);
            default:
                return Vocalization17TranslateFlowActivity.E3(flowActivity, videoEntry, isSuccess);
        }
    }
}
