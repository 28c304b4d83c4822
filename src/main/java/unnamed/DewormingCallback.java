/*
 * Routes one callback from the deworming list to a static handler of DewormingListFragment, chosen
 * by kind, and returns Unit.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.core.entity.pet.PetRecordDetailUiEntity;
import com.valrera.petpal.ui_feature.edit_pet.DewormingListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DewormingCallback implements Function1 {
    public final int kind;
    public final DewormingListFragment fragment;

    public DewormingCallback(DewormingListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 0 treats the argument as the clicked PetRecordDetailUiEntity; any other kind treats
        // it as the tapped add View. An argument of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                DewormingListFragment.onRecordItemClick(this.fragment, (PetRecordDetailUiEntity) p1);
                return Unit.INSTANCE;
            default:
                DewormingListFragment.onAddRecordClick(this.fragment, (View) p1);
                return Unit.INSTANCE;
        }
    }
}
