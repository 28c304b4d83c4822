/*
 * No-argument callback bound to a PetIdentificationActivity: a nonzero selector runs the
 * exotic-breed start handler, zero runs the back handler, and invoke returns whatever that static
 * handler returns.
 */
package unnamed;

import com.valrera.petpal.activity.perception.PetIdentificationActivity;
import kotlin.jvm.functions.Function0;

public final class PetActivityLambda implements Function0 {
    public final int switching_field;
    public final PetIdentificationActivity f$0;

    public PetActivityLambda(PetIdentificationActivity petIdentificationActivity, int i) {
        this.switching_field = i;
        this.f$0 = petIdentificationActivity;
    }

    @Override
    public final Object invoke() {
        return switching_field != 0 ? PetIdentificationActivity.handleStartExoticBreedClick(f$0) : PetIdentificationActivity.handleBackClick(f$0);
    }
}
