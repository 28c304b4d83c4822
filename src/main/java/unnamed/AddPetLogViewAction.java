/*
 * Click callback for AddPetLogFragment whose index, fixed at construction, picks the static
 * handler: 0 back, 1 save, 2 time, and any other value type. The clicked View is passed on and
 * Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;

import com.valrera.petpal.ui_feature.edit_pet.AddPetLogFragment;

public final class AddPetLogViewAction implements Function1 {
    public final AddPetLogFragment fragment;
    public final int index;

    public AddPetLogViewAction(AddPetLogFragment addPetLogFragment, int index) {
        this.index = index;
        this.fragment = addPetLogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to View, so anything else fails with ClassCastException before a
        // handler runs.
        switch (this.index) {
            case 0:
                AddPetLogFragment.onBackClick(this.fragment, (View) obj);
                return Unit.INSTANCE;
            case 1:
                AddPetLogFragment.onSaveClick(this.fragment, (View) obj);
                return Unit.INSTANCE;
            case 2:
                AddPetLogFragment.onTimeClick(this.fragment, (View) obj);
                return Unit.INSTANCE;
            default:
                AddPetLogFragment.onTypeClick(this.fragment, (View) obj);
                return Unit.INSTANCE;
        }
    }
}
