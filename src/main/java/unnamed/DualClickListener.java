/*
 * Click listener for one list item. It forwards its fixed position and the clicked view to one of
 * the view holder's two Function2 callbacks.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.view.View;

public final class DualClickListener implements View.OnClickListener {
    public final int classId;
    public final NutritionReportViewHolder viewHolder;
    public final int position;

    public DualClickListener(NutritionReportViewHolder nutritionReportViewHolder, int i, int i2) {
        this.classId = i2;
        this.viewHolder = nutritionReportViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 invokes onItemClick, and any other id invokes onItemLongClick, even though both are
        // triggered by a plain click. The position is the one captured at construction.
        switch (this.classId) {
            case 0:
                Function2 onItemClick = this.viewHolder.onItemClick;
                Integer valueOf = Integer.valueOf(this.position);
                onItemClick.invoke(valueOf, view);
                break;
            default:
                Function2 onItemLongClick = this.viewHolder.onItemLongClick;
                Integer valueOf2 = Integer.valueOf(this.position);
                onItemLongClick.invoke(valueOf2, view);
                break;
        }
    }
}
