package unnamed;

import android.view.View;

import com.valrera.petpal.core.entity.pet.PetDisplayInfoUiEntity;
import com.valrera.petpal.ui_feature.edit_pet.SwitchPetFragment;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 for three fragment callbacks. Case 0 takes a pet entity, case 1 a String, and any
 * other value a View. A mismatched argument throws ClassCastException.
 */
public final class SwitchPetCallback implements Function1 {
    public final int switching_field;
    public final SwitchPetFragment f$0;

    public SwitchPetCallback(SwitchPetFragment switchPetFragment, int i) {
        this.switching_field = i;
        this.f$0 = switchPetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return SwitchPetFragment.onViewCreated$lambda$2(this.f$0, (PetDisplayInfoUiEntity) obj);
            case 1:
                return SwitchPetFragment.onViewCreated$lambda$1(this.f$0, (String) obj);
            default:
                return SwitchPetFragment.onViewCreated$lambda$0(this.f$0, (View) obj);
        }
    }
}
