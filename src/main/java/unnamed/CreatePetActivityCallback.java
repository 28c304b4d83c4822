/*
 * Wraps one of four CreatePetActivity static handlers as a Kotlin one-argument function for that
 * activity, chosen by kind at construction. Each call casts its argument to the type that handler
 * takes and returns the handler's result.
 */
package unnamed;

import com.valrera.petpal.activity.pet.CreatePetActivity;
import com.valrera.petpal.core.entity.pet.PetBreedUiEntity;
import kotlin.jvm.functions.Function1;

public final class CreatePetActivityCallback implements Function1 {
    public final int kind;
    public final CreatePetActivity activity;

    public CreatePetActivityCallback(CreatePetActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 2 have their own handler. Any other value, negative included, falls through
        // to the image preview, so a non-String argument there throws ClassCastException.
        switch (kind) {
            case 0:
                return CreatePetActivity.onLoadingStateChanged(activity, obj);
            case 1:
                return CreatePetActivity.selectBreedEntity(activity, (PetBreedUiEntity) obj);
            case 2:
                return CreatePetActivity.onSubmitError(activity, (Exception) obj);
            default:
                return CreatePetActivity.previewPetImage(activity, (String) obj);
        }
    }
}
