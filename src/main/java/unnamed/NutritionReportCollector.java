/*
 * Continuation object that resumes the suspending
 * NutritionReportFragment.collectNutritionReportList, holding its last result and label.
 */
package unnamed;

import com.valrera.petpal.ui_feature.user.NutritionReportFragment;
import kotlin.coroutines.Continuation;

public final class NutritionReportCollector extends ContinuationImpl {
    public final NutritionReportFragment fragment;
    public Object result;
    public int label;

    public NutritionReportCollector(NutritionReportFragment nutritionReportFragment, Continuation continuation) {
        super(continuation);
        this.fragment = nutritionReportFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the step bits survive the resume.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectNutritionReportList(this);
    }
}
