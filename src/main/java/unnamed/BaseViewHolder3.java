/*
 * Abstract RecyclerView holder that only passes its item view to the base class.
 */
package unnamed;

import android.view.View;

public abstract class BaseViewHolder3 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public BaseViewHolder3(View view) {
        super(view);
    }
}
