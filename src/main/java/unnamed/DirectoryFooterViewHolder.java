/*
 * RecyclerView holder for the directory list's footer row; it keeps the inflated binding so the
 * adapter can reach the footer's views when binding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.message.databinding.ItemDirectoryFooterBinding;

public final class DirectoryFooterViewHolder extends RecyclerView.ViewHolder {

    public final ItemDirectoryFooterBinding binding;

    public DirectoryFooterViewHolder(ItemDirectoryFooterBinding itemDirectoryFooterBinding) {
        super(itemDirectoryFooterBinding.getRoot());
        this.binding = itemDirectoryFooterBinding;
    }
}
