/*
 * A no-argument function that runs one of twenty static PetArchiveActivity helpers, chosen by the
 * index fixed at construction and applied to the stored activity. Indices 0 to 18 each name a
 * distinct helper, and any other index reaches createBcsController. Callers get back whatever the
 * chosen helper returns, so the same class serves both for lazily produced values and for click or
 * dialog actions.
 */
package unnamed;

import com.valrera.petpal.activity.pet.PetArchiveActivity;
import kotlin.jvm.functions.Function0;

public final class PetArchiveAccessor implements Function0 {
    public final int index;
    public final PetArchiveActivity activity;

    @Override
    public final Object invoke() {
        // The index never changes after construction, so every call on one instance runs the same
        // helper.
        switch (index) {
            case 0:
                return PetArchiveActivity.getCurrentPetIdForBcs(activity);
            case 1:
                return PetArchiveActivity.createMedicalRecordController(activity);
            case 2:
                return PetArchiveActivity.createUploadOrchestrator(activity);
            case 3:
                return PetArchiveActivity.createUploadTrigger(activity);
            case 4:
                return PetArchiveActivity.getPetIdAsLong(activity);
            case 5:
                return PetArchiveActivity.triggerUploadFromDialog(activity);
            case 6:
                return PetArchiveActivity.finishFromBack(activity);
            case 7:
                return PetArchiveActivity.openSpecialPeriodDialog(activity);
            case 8:
                return PetArchiveActivity.onTrack550Click(activity);
            case 9:
                return PetArchiveActivity.onEditPetClick(activity);
            case 10:
                return PetArchiveActivity.openIdentityNumberPage(activity);
            case 11:
                return PetArchiveActivity.openPetArchiveCreateOrEdit(activity);
            case 12:
                return PetArchiveActivity.openWeightPicker(activity);
            case 13:
                return PetArchiveActivity.openBcsDialog(activity);
            case 14:
                return PetArchiveActivity.openDewormingAddLog(activity);
            case 15:
                return PetArchiveActivity.openVaccineAddLog(activity);
            case 16:
                return PetArchiveActivity.openMedicalHistoryDialog(activity);
            case 17:
                return PetArchiveActivity.getPetIdForMedicalRecords(activity);
            case 18:
                return PetArchiveActivity.onAddMedicalRecordClick(activity);
            // Covers index 19 and any value outside 0 to 18, including negatives, so such an index
            // does not throw here but calls createBcsController.
            default:
                return PetArchiveActivity.createBcsController(activity);
        }
    }

    /**
     * The activity is handed to the chosen helper on every call, and this instance keeps the
     * reference for its whole lifetime.
     */
    public PetArchiveAccessor(PetArchiveActivity activity, int i) {
        index = i;
        this.activity = activity;
    }
}
