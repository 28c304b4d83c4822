package unnamed;

import com.valrera.petpal.os.fast.LoadingCoordinator;
import com.valrera.petpal.ui_feature.edit_pet.CreatePetFragment;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 14 and 15 of BodyPartLabelCallback, moved here as they were: they call CreatePetFragment.onPickerTimeSelected
 * and LoadingCoordinator.negatedPredicate of another version (this version's classes have neither) and nothing builds
 * BodyPartLabelCallback with those kinds, so this file stays out of the build.
 */
final class BodyPartLabelCallbackOtherVersion implements Function1 {
    public final int kind;
    public final Function1 callback;

    BodyPartLabelCallbackOtherVersion(Function1 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 function1 = this.callback;
        switch (this.kind) {
            case 14:
                // Kind 14 expects a PickerTime rather than a View. It returns the delegate's
                // result, not Unit.
                return CreatePetFragment.onPickerTimeSelected(function1, (PickerTime) obj);
            case 15:
                // Kind 15 also returns the delegate's result as is.
                return LoadingCoordinator.negatedPredicate(function1, obj);
            default:
                return null;
        }
    }
}
