/*
 * Adapts a click callback that takes a View into one of four static click handlers on
 * BenefitPackageFragment. The kind fixed at construction picks the handler, and each call passes
 * the fragment and the clicked View and returns Unit.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.mine.BenefitPackageFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BenefitViewClickListener implements Function1 {
    public final int kind;
    public final BenefitPackageFragment fragment;

    public BenefitViewClickListener(BenefitPackageFragment benefitPackageFragment, int i) {
        this.kind = i;
        this.fragment = benefitPackageFragment;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BenefitPackageFragment.onFirstViewClick(this.fragment, (View) obj);
                return Unit.INSTANCE;
            case 1:
                BenefitPackageFragment.onSecondViewClick(this.fragment, (View) obj);
                return Unit.INSTANCE;
            case 2:
                BenefitPackageFragment.onThirdViewClick(this.fragment, (View) obj);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2, negative values included, falls through to the fourth
            // handler.
            default:
                BenefitPackageFragment.onFourthViewClick(this.fragment, (View) obj);
                return Unit.INSTANCE;
        }
    }
}
