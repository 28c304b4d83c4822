package unnamed;

import com.valrera.petpal.ui_feature.edit_pet.HealthInfoFragment;
import kotlin.jvm.functions.Function0;

/**
 * The variant picks which HealthInfoFragment provider answers. 0 to 5 map to specific ones, and
 * any other value gives the seventh.
 */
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
        // Every call reaches the provider again, because nothing is cached here.
        HealthInfoFragment healthInfoFragment = this.fragment;
        switch (variant) {
            case 0:
                return HealthInfoFragment.invokeSpecialPeriodClick$lambda$3(healthInfoFragment);
            case 1:
                return HealthInfoFragment.provideSecondValue(healthInfoFragment);
            case 2:
                return HealthInfoFragment.provideThirdValue(healthInfoFragment);
            case 3:
                return HealthInfoFragment.provideFourthValue(healthInfoFragment);
            case 4:
                return HealthInfoFragment.provideFifthValue(healthInfoFragment);
            case 5:
                return HealthInfoFragment.provideSixthValue(healthInfoFragment);
            default:
                return HealthInfoFragment.provideSeventhValue(healthInfoFragment);
        }
    }
}
