package unnamed;

import android.content.Context;

import com.valrera.petpal.activity.pet.PetArchiveMedicalRecordController;
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListTabState;
import com.valrera.petpal.ui_feature.edit_pet.PetBreedFragment;

import kotlin.jvm.functions.Function1;

/**
 * Cases 6, 7, 24 and 25 of FunctionDispatcher2 moved here verbatim: another version's video message holder (a class
 * that exists nowhere in this tree), PetArchiveMedicalRecordController's tab reset and PetBreedFragment's breed name
 * view (this version's Kotlin classes do both inside their own lambdas and have no such static members). Nothing builds
 * these cases, so this file stays out of the build.
 */
final class FunctionDispatcher2OtherVersion implements Function1 {
    public final int type;

    FunctionDispatcher2OtherVersion(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 6:
                return new VideoMessageHolder(p0);
            case 7:
                return new VideoMessageHolder(p0);
            case 24:
                return PetArchiveMedicalRecordController.resetTabForRefresh((MedicalRecordListTabState) p0);
            case 25:
                return PetBreedFragment.inflateBreedNameView((Context) p0);
            default:
                return null;
        }
    }
}
