/*
 * A Callback1 that forwards one argument to one of seven static lambdas of
 * PetIdentificationActivity, selected by kind. Kinds 0 and 2 to 5 are click listeners and cast the
 * argument to View. Kind 1 passes it uncast to lifeStageActivityResultCallback, and any other kind
 * casts it to String for the submitLifeStage lambda.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.activity.perception.PetIdentificationActivity;

public final class PetIdentificationAction implements Callback1 {
    public final int kind;
    public final PetIdentificationActivity activity;

    public PetIdentificationAction(PetIdentificationActivity petIdentificationActivity, int i) {
        this.kind = i;
        this.activity = petIdentificationActivity;
    }

    @Override // unnamed.Callback1
    public final Object invoke(Object obj) {
        int i = this.kind;
        PetIdentificationActivity petIdentificationActivity = this.activity;
        switch (i) {
            case 0:
                return PetIdentificationActivity.duplicateNoticeCloseClickListener$lambda$1(petIdentificationActivity, (View) obj);
            case 1:
                // This is the only kind that passes the Object untouched, so an argument of any
                // type reaches the lambda here.
                return PetIdentificationActivity.lifeStageActivityResultCallback$lambda$20(petIdentificationActivity, obj);
            case 2:
                return PetIdentificationActivity.startCatDogBreedClickListener$lambda$1(petIdentificationActivity, (View) obj);
            case 3:
                return PetIdentificationActivity.otherInfoCloseClickListener$lambda$1(petIdentificationActivity, (View) obj);
            case 4:
                return PetIdentificationActivity.startAnalyzeClickListener$lambda$1(petIdentificationActivity, (View) obj);
            case 5:
                return PetIdentificationActivity.shootingGuideStartAnalyzeClickListener$lambda$1(petIdentificationActivity, (View) obj);
            // Kinds 6 and above, and negative kinds, require a String; a View here fails the cast.
            default:
                return PetIdentificationActivity.submitLifeStageClickListener$lambda$19(petIdentificationActivity, (String) obj);
        }
    }
}
