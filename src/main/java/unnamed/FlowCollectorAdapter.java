/*
 * Collects flow values for the pet selection dialog. Kind chooses the action: push a list into the
 * adapter, set up the pet list and then push, or refresh the selection. emit never suspends and
 * always returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorAdapter implements FlowCollector {
  public final int kind;
  public final PetSelectDialog dialog;

  public FlowCollectorAdapter(PetSelectDialog petSelectDialog, int i) {
    this.kind = i;
    this.dialog = petSelectDialog;
  }

  @Override
  public final Object emit(Object obj, Continuation continuation) {
    int i = this.kind;
    Unit unit = Unit.INSTANCE;
    PetSelectDialog petSelectDialog = this.dialog;
    switch (i) {
      case 0:
        List list = (List) obj;
        BaseListAdapter baseListAdapter = petSelectDialog.petSelectAdapter;
        if (baseListAdapter != null) {
          baseListAdapter.submitItems(list);
          break;
        } else {
          // The adapter is a late-initialized property; emitting before it is assigned throws
          // UninitializedPropertyAccessException.
          Intrinsics.throwUninitializedPropertyAccessException("petSelectAdapter");
          throw null;
        }
      case 1:
        List list2 = (List) obj;
        int mode = PetSelectDialog.dialogMode;
        // Sets up the pet list first, so the items go to the adapter as it stands after setup.
        petSelectDialog.setupPetList();
        BaseListAdapter baseListAdapter2 = petSelectDialog.petSelectAdapter;
        if (baseListAdapter2 != null) {
          baseListAdapter2.submitItems(list2);
          break;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("petSelectAdapter");
          throw null;
        }
      default:
        // The value is cast to String, so a non-string throws ClassCastException; it is not
        // otherwise used.
        String str = (String) obj;
        int currentMode = PetSelectDialog.dialogMode;
        petSelectDialog.refreshSelection();
        break;
    }
    return unit;
  }
}
