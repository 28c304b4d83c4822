/*
 * Supplies values for the report-reason screen as no-argument Kotlin functions: each kind selects
 * one of the activity's static lambda helpers and returns whatever that helper returns. The
 * mapping does not follow numeric order. Kind 0 calls lambda$3, kind 1 lambda$1, kind 2 lambda$2,
 * kind 3 lambda$4 and kind 4 lambda$6. Every other kind falls back to lambda$0, so a caller must
 * use the exact code paired with the helper it wants.
 */
package unnamed;

import com.valrera.petpal.activity.feedback.ReportReasonOptionsActivity;
import kotlin.jvm.functions.Function0;

public final class ReportReasonOptionsSupplier implements Function0 {
    public final int kind;
    public final ReportReasonOptionsActivity activity;

    public ReportReasonOptionsSupplier(ReportReasonOptionsActivity reportReasonOptionsActivity, int i) {
        this.kind = i;
        this.activity = reportReasonOptionsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ReportReasonOptionsActivity.ActivityReportReasonOptionsBinding$lambda$3(this.activity);
            case 1:
                return ReportReasonOptionsActivity.ActivityReportReasonOptionsBinding$lambda$1(this.activity);
            case 2:
                return ReportReasonOptionsActivity.ActivityReportReasonOptionsBinding$lambda$2(this.activity);
            case 3:
                return ReportReasonOptionsActivity.ActivityReportReasonOptionsBinding$lambda$4(this.activity);
            case 4:
                return ReportReasonOptionsActivity.ActivityReportReasonOptionsBinding$lambda$6(this.activity);
            default:
                return ReportReasonOptionsActivity.ActivityReportReasonOptionsBinding$lambda$0(this.activity);
        }
    }
}
