/*
 * Adapts a FeedbackFragment and an integer selector into a no-argument Kotlin Function0, so that
 * one class can stand for either of two fragment actions, with invoke calling the chosen static
 * FeedbackFragment method and returning Unit.
 */
package unnamed;

import com.valrera.petpal.ui_feature.mine.feedback.FeedbackFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class FeedbackFragmentInvoker implements Function0 {
    /**
     * Set once by the constructor and read by invoke to choose which FeedbackFragment method to
     * call.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ FeedbackFragment f$0;

    public FeedbackFragmentInvoker(FeedbackFragment feedbackFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = feedbackFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        FeedbackFragment feedbackFragment = this.f$0;
        // Only 0 selects onBigImageClick; every other value falls to onPhotoClearClick.
        switch (i) {
            case 0:
                FeedbackFragment.onBigImageClick(feedbackFragment);
                return Unit.INSTANCE;
            default:
                FeedbackFragment.onPhotoClearClick(feedbackFragment);
                return Unit.INSTANCE;
        }
    }
}
