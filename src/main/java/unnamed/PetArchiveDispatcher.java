/*
 * A Function1 whose action code picks which static PetArchiveActivity handler gets the argument,
 * passing the activity along; the handler's return value is returned as is. Codes 0 to 5 each map
 * to one handler, and any other code, negatives included, goes to
 * confirmDeleteMedicalRecordFromList.
 */
package unnamed;

import com.valrera.petpal.activity.pet.PetArchiveActivity;
import kotlin.jvm.functions.Function1;

public final class PetArchiveDispatcher implements Function1 {

    public final int action;

    public final PetArchiveActivity activity;

    public PetArchiveDispatcher(PetArchiveActivity petArchiveActivity, int i) {
        this.action = i;
        this.activity = petArchiveActivity;
    }


    @Override
    public final Object invoke(Object obj) {

        int i = this.action;
        PetArchiveActivity petArchiveActivity = this.activity;
        // The argument is cast to the type the chosen handler takes, Long, Float or String, so a
        // wrong type throws ClassCastException; code 3 passes it uncast.
        switch (i) {
            case 0:
                return PetArchiveActivity.onUploadedRecordConfirm(petArchiveActivity, (Long) obj);
            case 1:
                ;
                return PetArchiveActivity.saveWeightFromPicker(petArchiveActivity, (Float) obj);
            case 2:
                ;
                return PetArchiveActivity.switchArchivePetByClick(petArchiveActivity, (String) obj);
            case 3:
                return PetArchiveActivity.handleLoadingState(petArchiveActivity, obj);
            case 4:
                ;
                return PetArchiveActivity.navigateToMedicalRecordDetailFromList(petArchiveActivity, (String) obj);
            case 5:
                return PetArchiveActivity.onMedicalRecordConfirmClick(petArchiveActivity, (String) obj);
            default:
                ;
                return PetArchiveActivity.confirmDeleteMedicalRecordFromList(petArchiveActivity, (String) obj);
        }
    }

}
