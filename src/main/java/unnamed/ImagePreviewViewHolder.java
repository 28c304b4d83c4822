/*
 * Wraps a preview-item binding as a RecyclerView holder, giving the base class the binding's root
 * view and keeping the binding for later access.
 */
package unnamed;

import com.luck.picture.lib.databinding.ItemImageSelectionPreviewBinding;

public final class ImagePreviewViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemImageSelectionPreviewBinding binding;

    public ImagePreviewViewHolder(ItemImageSelectionPreviewBinding itemImageSelectionPreviewBinding) {
        super(itemImageSelectionPreviewBinding.getRoot());
        this.binding = itemImageSelectionPreviewBinding;
    }
}
