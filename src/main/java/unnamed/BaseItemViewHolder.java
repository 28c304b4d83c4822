package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A media list row built from its view alone; the adapter sets the selector config after creating it
 * (MenuMediaAdapter's camera row).
 */
public class BaseItemViewHolder extends RecyclerView.ViewHolder {
    public PictureSelectorConfig config;

    public BaseItemViewHolder(View view) {
        super(view);
    }
}
