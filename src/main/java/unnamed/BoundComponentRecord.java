package unnamed;

import android.view.View;

/**
 * ChatComponentJoinViewHolder's record of one rendered component, in child order: the content key
 * (hash) it was bound with, its component type and the view that shows it (reused for in-place
 * updates when the type stays the same).
 */
public final class BoundComponentRecord {
    public final int uiHashCode;
    public final String componentType;
    public final View uiHost;

    public BoundComponentRecord(int uiHashCode, String componentType, View uiHost) {
        this.uiHashCode = uiHashCode;
        this.componentType = componentType;
        this.uiHost = uiHost;
    }
}
