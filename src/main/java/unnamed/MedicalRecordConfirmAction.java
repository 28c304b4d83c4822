/*
 * No-argument provider that returns the result of one of three static lambdas on
 * MedicalRecordConfirmActivity, each given the captured activity. Kinds 0 and 1 pick the first two
 * lambdas; any other value, such as 2, falls to the third.
 */
package unnamed;

import com.valrera.petpal.activity.pet.MedicalRecordConfirmActivity;

public final class MedicalRecordConfirmAction implements ValueProvider {
    public final int kind;
    public final MedicalRecordConfirmActivity activity;

    public MedicalRecordConfirmAction(MedicalRecordConfirmActivity medicalRecordConfirmActivity, int i) {
        this.kind = i;
        this.activity = medicalRecordConfirmActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MedicalRecordConfirmActivity medicalRecordConfirmActivity = this.activity;
        switch (i) {
            case 0:
                return MedicalRecordConfirmActivity.confirmAction$lambda$0(medicalRecordConfirmActivity);
            case 1:
                return MedicalRecordConfirmActivity.confirmAction$lambda$1(medicalRecordConfirmActivity);
            default:
                return MedicalRecordConfirmActivity.confirmAction$lambda$2(medicalRecordConfirmActivity);
        }
    }
}
