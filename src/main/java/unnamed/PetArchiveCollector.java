/*
 * Flow collector for PetArchiveFragment, with one instance per stream selected by index. Archive
 * data binds the basic section. The other two streams rebuild the pet tabs, each pairing its new
 * value with the other's latest value from the UI view model, so the tabs stay consistent
 * whichever value changes first.
 */
package unnamed;

import com.valrera.petpal.core.entity.pet.PetArchiveIntegrateNetEntity;
import com.valrera.petpal.ui_feature.edit_pet.PetArchiveFragment;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

// Collects archive, pet list and current pet id updates for PetArchiveFragment
public final class PetArchiveCollector implements FlowCollector {

    public final int index;
    public final PetArchiveFragment fragment;

    public PetArchiveCollector(PetArchiveFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                PetArchiveIntegrateNetEntity entity = (PetArchiveIntegrateNetEntity) obj;
                // Null archive emissions are skipped, and the existing binding is kept.
                if (entity != null) {
                    this.fragment.bindBasic(entity);
                }
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                this.fragment.bindPetTabs(
                        list, this.fragment.getUiViewModel().getCurrentPetId().getValue());
                return Unit.INSTANCE;
            default:
                // Any index other than 0 and 1 treats the emitted value as the current pet id. No
                // branch suspends.
                String str = (String) obj;
                this.fragment.bindPetTabs(
                        (List) this.fragment.getUiViewModel().getPetList().getValue(), str);
                return Unit.INSTANCE;
        }
    }
}
