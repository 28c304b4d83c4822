/*
 * A view holder that adds nothing to BaseItemViewHolder beyond passing the item view up.
 */
package unnamed;

import android.view.View;

public final class SimpleViewHolder extends BaseItemViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
