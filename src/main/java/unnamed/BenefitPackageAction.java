/*
 * Combines four BenefitPackageActivity click handlers into one Function0. The kind number fixed at
 * construction picks the handler, and invoke returns whatever that handler returns.
 */
package unnamed;

import com.valrera.petpal.activity.benefit.BenefitPackageActivity;
import kotlin.jvm.functions.Function0;

public final class BenefitPackageAction implements Function0 {
    public final int kind;
    public final BenefitPackageActivity activity;

    public BenefitPackageAction(BenefitPackageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BenefitPackageActivity.onBackClick(this.activity);
            case 1:
                return BenefitPackageActivity.onHistoryClick(this.activity);
            case 2:
                return BenefitPackageActivity.onGenerateClick(this.activity);
            // Every kind other than 0, 1 or 2 saves the image, so an out-of-range kind still runs
            // this handler instead of failing.
            default:
                return BenefitPackageActivity.onSaveImageClick(this.activity);
        }
    }
}
