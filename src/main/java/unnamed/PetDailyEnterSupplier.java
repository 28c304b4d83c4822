/*
 * Bundles the parameterless actions of a pet daily-enter activity into one Function0. The int
 * given at construction chooses which static activity helper runs when it is invoked. Cases 0 to 7
 * each map to a fixed helper. Any other value, including a negative one, falls through to
 * addDewormingLog. Each call passes the stored activity and returns the helper's result unchanged.
 */
package unnamed;

import com.valrera.petpal.activity.pet.PetDailyEnterActivity;
import kotlin.jvm.functions.Function0;

public final class PetDailyEnterSupplier implements Function0 {
    public final int switching_field;
    public final PetDailyEnterActivity activity;

    /**
     * The selector is final, so a given instance always triggers the same helper.
     */
    public PetDailyEnterSupplier(PetDailyEnterActivity petDailyEnterActivity, int i2) {
        this.switching_field = i2;
        this.activity = petDailyEnterActivity;
    }

    @Override
    public final Object invoke() {
        int i2 = this.switching_field;
        PetDailyEnterActivity petDailyEnterActivity = this.activity;
        switch (i2) {
            case 0:
                return PetDailyEnterActivity.popFragmentBackStack(petDailyEnterActivity);
            case 1:
                return PetDailyEnterActivity.addVaccineLog(petDailyEnterActivity);
            case 2:
                return PetDailyEnterActivity.runCreateBottomSheet(petDailyEnterActivity);
            case 3:
                return PetDailyEnterActivity.runPostDiagnosisTrackerCardClick(petDailyEnterActivity);
            case 4:
                return PetDailyEnterActivity.runDewormingCardClick(petDailyEnterActivity);
            case 5:
                return PetDailyEnterActivity.runVaccinationCardClick(petDailyEnterActivity);
            case 6:
                return PetDailyEnterActivity.popBackStackFromBottomSheet(petDailyEnterActivity);
            case 7:
                return PetDailyEnterActivity.addPostDiagnosisTrackerLog(petDailyEnterActivity);
            default:
                return PetDailyEnterActivity.addDewormingLog(petDailyEnterActivity);
        }
    }
}
