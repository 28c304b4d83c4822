/*
 * Single-argument callback bound to a SwitchPetFragment: selector 0 passes a pet display entity to
 * notifyPetSelected, 1 passes a string to notifyPetClicked, and any other value passes a View to
 * notifyAddPetClicked.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.core.entity.pet.PetDisplayInfoUiEntity;
import com.valrera.petpal.ui_feature.edit_pet.SwitchPetFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchPetCallback implements Function1 {
    public final int switching_field;
    public final SwitchPetFragment f$0;

    public SwitchPetCallback(SwitchPetFragment switchPetFragment, int i) {
        this.switching_field = i;
        this.f$0 = switchPetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each argument is cast without checks to the type its branch needs, and every branch
        // returns Unit.
        switch (this.switching_field) {
            case 0:
                this.f$0.notifyPetSelected((PetDisplayInfoUiEntity) obj);
                return Unit.INSTANCE;
            case 1:
                this.f$0.notifyPetClicked((String) obj);
                return Unit.INSTANCE;
            default:
                this.f$0.notifyAddPetClicked((View) obj);
                return Unit.INSTANCE;
        }
    }
}
