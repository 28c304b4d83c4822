/*
 * One Function1 class serves four CloseChipGroup callbacks, chosen by mode. Modes 0 and 2 take a
 * View and turn edit mode on or off; mode 1 takes a View and clears the chips; any other mode
 * takes a Boolean. Mode 1 hands clearing to beforeClearChipListener when one is set, passing a
 * mode-3 instance as the callback, so the chips are cleared only if that callback later receives
 * true.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.business_widget.chip.CloseChipGroup;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CloseChipGroupListener implements Function1 {
    public final int mode;
    public final CloseChipGroup group;

    public CloseChipGroupListener(CloseChipGroup closeChipGroup, int i) {
        this.mode = i;
        this.group = closeChipGroup;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        CloseChipGroup closeChipGroup = this.group;
        switch (i) {
            case 0:
                View view = (View) obj;
                int i2 = CloseChipGroup.defaultValue;
                // Null-checks the clicked view; it is otherwise unused.
                view.getClass();
                closeChipGroup.setEditMode(true);
                break;
            case 1:
                View view2 = (View) obj;
                int i3 = CloseChipGroup.defaultValue;
                view2.getClass();
                Function1 function1 = closeChipGroup.beforeClearChipListener;
                if (function1 != null) {
                    function1.invoke(new CloseChipGroupListener(closeChipGroup, 3));
                    break;
                } else {
                    closeChipGroup.clearChips();
                    break;
                }
            case 2:
                View view3 = (View) obj;
                int i4 = CloseChipGroup.defaultValue;
                view3.getClass();
                closeChipGroup.setEditMode(false);
                break;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i5 = CloseChipGroup.defaultValue;
                if (booleanValue) {
                    closeChipGroup.clearChips();
                    break;
                }
                break;
        }
        return unit;
    }
}
