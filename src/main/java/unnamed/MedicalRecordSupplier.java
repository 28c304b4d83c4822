/*
 * Exposes one of six static suppliers on MedicalRecordDetailActivity as a Function0. The kind
 * chosen at construction decides which supplier receives the activity, and whatever it returns is
 * passed back as the function's result.
 */
package unnamed;

import com.valrera.petpal.activity.pet.MedicalRecordDetailActivity;
import kotlin.jvm.functions.Function0;

public final class MedicalRecordSupplier implements Function0 {
    public final int kind;
    public final MedicalRecordDetailActivity activity;

    public MedicalRecordSupplier(MedicalRecordDetailActivity medicalRecordDetailActivity, int i) {
        this.kind = i;
        this.activity = medicalRecordDetailActivity;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MedicalRecordDetailActivity.supplyFirstValue(this.activity);
            case 1:
                return MedicalRecordDetailActivity.supplySecondValue(this.activity);
            case 2:
                return MedicalRecordDetailActivity.supplyThirdValue(this.activity);
            case 3:
                return MedicalRecordDetailActivity.supplyFourthValue(this.activity);
            case 4:
                return MedicalRecordDetailActivity.supplyFifthValue(this.activity);
            // Every kind outside 0 to 4, negative ones included, maps to the sixth supplier.
            default:
                return MedicalRecordDetailActivity.supplySixthValue(this.activity);
        }
    }
}
