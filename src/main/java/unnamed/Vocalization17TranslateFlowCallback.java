/*
 * A no-argument function that forwards to one of seven static callbacks on the translate-flow
 * activity, chosen by the index fixed at construction, and returns that callback's result.
 */
package unnamed;

import com.valrera.petpal.activity.vocalization.Vocalization17TranslateFlowActivity;
import kotlin.jvm.functions.Function0;

public final class Vocalization17TranslateFlowCallback implements Function0 {
    public final int index;
    public final Vocalization17TranslateFlowActivity activity;

    public Vocalization17TranslateFlowCallback(Vocalization17TranslateFlowActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Vocalization17TranslateFlowActivity activity = this.activity;
        // Indexes 0 to 5 map to the mic, cat, dog, finish, camera-entry and album-entry callbacks;
        // any other index, negative ones included, runs the video-analyze-info callback.
        switch (index) {
            case 0:
                return Vocalization17TranslateFlowActivity.translateMicClickCallback(activity);
            case 1:
                return Vocalization17TranslateFlowActivity.switchToCatCallback(activity);
            case 2:
                return Vocalization17TranslateFlowActivity.switchToDogCallback(activity);
            case 3:
                return Vocalization17TranslateFlowActivity.finishActivityCallback(activity);
            case 4:
                return Vocalization17TranslateFlowActivity.cameraEntryClickCallback(activity);
            case 5:
                return Vocalization17TranslateFlowActivity.albumEntryClickCallback(activity);
            default:
                return Vocalization17TranslateFlowActivity.videoAnalyzeInfoClickCallback(activity);
        }
    }
}
