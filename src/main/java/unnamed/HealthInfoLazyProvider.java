/*
 * Zero-argument function that calls one of seven HealthInfoFragment card handlers, chosen by
 * variant, and returns its result. Variant 0 calls onIdentityCardClick, 1 onWeightCardClick, 2
 * onBcsCardClick, 3 onInsecticideCardClick, 4 onVaccineCardClick and 5 onMedicalCardClick, and any
 * other value calls onSpecialCardClick.
 */
package unnamed;

import com.valrera.petpal.ui_feature.edit_pet.HealthInfoFragment;
import kotlin.jvm.functions.Function0;

public final class HealthInfoLazyProvider implements Function0 {
    public final int variant;
    public final HealthInfoFragment fragment;

    public HealthInfoLazyProvider(HealthInfoFragment healthInfoFragment, int i) {
        this.variant = i;
        this.fragment = healthInfoFragment;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        HealthInfoFragment healthInfoFragment = this.fragment;
        // Out-of-range variants such as 9 or -1 reach onSpecialCardClick instead of failing.
        switch (variant) {
            case 0:
                return HealthInfoFragment.onIdentityCardClick(healthInfoFragment);
            case 1:
                return HealthInfoFragment.onWeightCardClick(healthInfoFragment);
            case 2:
                return HealthInfoFragment.onBcsCardClick(healthInfoFragment);
            case 3:
                return HealthInfoFragment.onInsecticideCardClick(healthInfoFragment);
            case 4:
                return HealthInfoFragment.onVaccineCardClick(healthInfoFragment);
            case 5:
                return HealthInfoFragment.onMedicalCardClick(healthInfoFragment);
            default:
                return HealthInfoFragment.onSpecialCardClick(healthInfoFragment);
        }
    }
}
