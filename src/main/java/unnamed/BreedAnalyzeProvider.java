/*
 * Wraps one of four BreedAnalyzeActivity factory calls as a no-argument Kotlin function. The
 * constructor fixes which call through $id, and each invoke() forwards the stored activity to the
 * matching static method and returns that method's result.
 */
package unnamed;

import com.valrera.petpal.activity.perception.BreedAnalyzeActivity;
import kotlin.jvm.functions.Function0;

public final class BreedAnalyzeProvider implements Function0 {
    public final int $id;
    public final BreedAnalyzeActivity receiver;

    public BreedAnalyzeProvider(BreedAnalyzeActivity breedAnalyzeActivity, int i) {
        this.$id = i;
        this.receiver = breedAnalyzeActivity;
    }

    @Override
    public final Object invoke() {
        // $id selects which of the activity's lambdas this instance stands for
        switch (this.$id) {
            case 0:
                return BreedAnalyzeActivity.createBinding(this.receiver);
            case 1:
                return BreedAnalyzeActivity.createViewModel(this.receiver);
            case 2:
                return BreedAnalyzeActivity.createResultAdapter(this.receiver);
            default:
                // Any $id other than 0, 1 or 2 lands here, so both 3 and out-of-range values build
                // the loading dialog.
                return BreedAnalyzeActivity.createLoadingDialog(this.receiver);
        }
    }
}
