/*
 * One Function1 type that stands for three callbacks of PetDailyEnterActivity, chosen by kind.
 * Kind 0 passes the raw argument to showLoadingError, and kind 1 passes a PetDailyTypeUiEntity to
 * runChipClick. Every other kind passes a PetCacheEntity to runSwitchCurrentPet.
 */
package unnamed;

import com.valrera.petpal.activity.pet.PetDailyEnterActivity;
import com.valrera.petpal.core.entity.pet.PetCacheEntity;
import com.valrera.petpal.core.entity.pet.PetDailyTypeUiEntity;
import kotlin.jvm.functions.Function1;

public final class PetDailyEnterClickListener implements Function1 {
    public final int kind;
    public final PetDailyEnterActivity activity;

    public PetDailyEnterClickListener(PetDailyEnterActivity petDailyEnterActivity, int i) {
        this.kind = i;
        this.activity = petDailyEnterActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        PetDailyEnterActivity petDailyEnterActivity = this.activity;
        switch (i) {
            case 0:
                return PetDailyEnterActivity.showLoadingError(petDailyEnterActivity, obj);
            case 1:
                return PetDailyEnterActivity.runChipClick(petDailyEnterActivity, (PetDailyTypeUiEntity) obj);
            // Any kind other than 0 or 1 lands here, and an argument of the wrong type fails the
            // cast.
            default:
                return PetDailyEnterActivity.runSwitchCurrentPet(petDailyEnterActivity, (PetCacheEntity) obj);
        }
    }
}
