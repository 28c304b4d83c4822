/*
 * RecyclerView holder whose contentView and imageView stay null after construction and must be
 * assigned before use.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class ImageViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public View contentView;
    public ImageView imageView;

    public ImageViewHolder2(View view) {
        super(view);
    }
}
