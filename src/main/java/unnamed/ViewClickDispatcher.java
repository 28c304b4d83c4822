/*
 * Click callback for a join-view holder. It forwards the clicked View, and a position fixed at
 * construction, to one of the holder's handlers, chosen by classId.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;
import kotlin.Unit;

public final class ViewClickDispatcher implements Function1 {
    public final int classId;
    public final ChatComponentJoinViewHolder holder;
    public final int position;

    public ViewClickDispatcher(ChatComponentJoinViewHolder chatComponentJoinViewHolder, int i, int i2) {
        this.classId = i2;
        this.holder = chatComponentJoinViewHolder;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        // The argument is cast before the switch, so a non-View argument throws even in the cases
        // that ignore the view; a null passes the cast.
        View view = (View) obj;
        switch (this.classId) {
            // 0 sends the position and view to onItemClick and 1 sends them to
            // onItemSecondaryClick; 2 and every other value send only the position to
            // onItemSelect.
            case 0:
                this.holder.onItemClick.invoke(this.position, view);
                unit = Unit.INSTANCE;
                break;
            case 1:
                this.holder.onItemSecondaryClick.invoke(this.position, view);
                unit = Unit.INSTANCE;
                break;
            case 2:
                this.holder.onItemSelect.invoke(this.position);
                unit = Unit.INSTANCE;
                break;
            default:
                this.holder.onItemSelect.invoke(this.position);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
