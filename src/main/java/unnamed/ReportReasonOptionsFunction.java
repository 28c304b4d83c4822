/*
 * Stands in for one of two single-argument ReportReasonOptionsActivity callbacks, chosen by $id at
 * construction. invoke passes its argument together with the stored activity to onOptionResult for
 * id 0, or to onReasonText for any other id.
 */
package unnamed;

import com.valrera.petpal.activity.feedback.ReportReasonOptionsActivity;
import kotlin.jvm.functions.Function1;

public final class ReportReasonOptionsFunction implements Function1 {
    public final int $id;
    public final ReportReasonOptionsActivity receiver;

    public ReportReasonOptionsFunction(ReportReasonOptionsActivity reportReasonOptionsActivity, int i) {
        this.$id = i;
        this.receiver = reportReasonOptionsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // $id selects which of the activity's lambdas this instance stands for
        switch (this.$id) {
            case 0:
                return ReportReasonOptionsActivity.onOptionResult(this.receiver, obj);
            default:
                // Every id except 0 comes here. The argument is cast to String, so any other
                // non-null type throws ClassCastException.
                return ReportReasonOptionsActivity.onReasonText(this.receiver, (String) obj);
        }
    }
}
