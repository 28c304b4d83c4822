/*
 * Kotlin one-argument function that sends its input to a DiseaseBodyActivity handler chosen by
 * kind: kind 0 treats the argument as a clicked position string, and any other kind as a list of
 * selected positions.
 */
package unnamed;

import com.valrera.petpal.activity.agent.inquiry.DiseaseBodyActivity;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class DiseaseBodyCallback implements Function1 {
    public final int kind;
    public final DiseaseBodyActivity activity;

    public DiseaseBodyCallback(DiseaseBodyActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        DiseaseBodyActivity diseaseBodyActivity = this.activity;
        // The cast follows kind, so a List with kind 0, or a String with any other kind, throws
        // ClassCastException.
        switch (i) {
            case 0:
                return DiseaseBodyActivity.onPositionClicked(diseaseBodyActivity, (String) obj);
            default:
                return DiseaseBodyActivity.onPositionsSelected(diseaseBodyActivity, (List) obj);
        }
    }
}
