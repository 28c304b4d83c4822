/*
 * Row holder for the address search list; it keeps the inflated binding and a two-argument click
 * callback for binding code to attach to the row.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.square.databinding.ItemAddressSearchBinding;
import kotlin.jvm.functions.Function2;

public class AddressSearchViewHolder extends RecyclerView.ViewHolder {

    public final ItemAddressSearchBinding binding;
    public final Function2 clickListener;

    public AddressSearchViewHolder(ItemAddressSearchBinding binding, Function2 clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }
}
