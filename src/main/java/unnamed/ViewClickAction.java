/*
 * Turns a click callback that takes a View into one of the owner's handlers, chosen by the kind
 * fixed at construction. It passes the stored index, adds the clicked view for kinds 2 and 3, and
 * returns Unit.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ViewClickAction implements Function1 {
    public final int index;
    public final int kind;
    public final ClickableItemHolder owner;

    public ViewClickAction(ClickableItemHolder owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        ClickableItemHolder owner = this.owner;
        // The cast happens for every kind, so a non-View argument throws even when the view is not
        // passed on.
        View view = (View) obj;
        switch (kind) {
            case 0:
                owner.onClick.invoke(Integer.valueOf(index));
                return unit;
            case 1:
                owner.onSecondaryClick.invoke(Integer.valueOf(index));
                return unit;
            case 2:
                owner.onViewClick.invoke(Integer.valueOf(index), view);
                return unit;
            case 3:
                owner.onSecondaryViewClick.invoke(Integer.valueOf(index), view);
                return unit;
            case 4:
                owner.onTertiaryClick.invoke(Integer.valueOf(index));
                return unit;
            // Kind 4 and any other value both call onTertiaryClick.
            default:
                owner.onTertiaryClick.invoke(Integer.valueOf(index));
                return unit;
        }
    }
}
