/*
 * Shows address search results as list rows, each showing a place's title, address and distance
 * text, and reports taps to the listener given to the constructor. getItemViewType gives the final
 * position its own view type, and onCreateViewHolder uses that type to build a separate last-row
 * holder that also receives systemStateViewModel. onBindViewHolder fills whichever holder was
 * created and attaches a debounced click handler that passes the row's entity and the tapped view
 * to the listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import unnamed.MultiTypeListAdapter as BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.sdk.gaode.AddressPoiUiEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.ItemAddressSearchBinding

class AddressSearchAdapter(private val listener: (AddressPoiUiEntity, View) -> Unit, private val systemStateViewModel: SystemStateViewModel) :
    BaseListAdapter<AddressPoiUiEntity>(MultiTypeDiffCallback(0x6)) {
    /**
     * View type value for the final row; every other row uses 0.
     */
    private val ViewSize: Int = 0x1

    // The last item gets its own view type.
    override fun getItemViewType(position: Int): Int {
        // With 5 items, position 4 returns 1 and positions 0 to 3 return 0; a single-item list
        // makes its only row the last-row type.
        return if (position == itemCount - 0x1) ViewSize else 0x0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = (holder as AddressSearchViewHolder)
        val poiUiEntity = (getItem(position) as AddressPoiUiEntity)
        val binding = (item.binding)
        binding.tvAddressTitle.text = poiUiEntity.title
        binding.tvAddressDetail.text = poiUiEntity.address
        binding.tvDistance.text = poiUiEntity.distanceText

        // The handler is set again on every bind, so a recycled row reports the entity it
        // currently shows, never one it showed earlier.
        binding.root33Track50.setClickDebounce { listener(poiUiEntity, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = (ItemAddressSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))

        if (viewType == ViewSize) {
            // Only the last-row holder gets systemStateViewModel.
            return AddressSearchLastRowViewHolder(inflate, listener, systemStateViewModel)
        } else if (viewType == 0x0) {
            return (AddressSearchViewHolder(inflate, listener))
        } else {
            // Unknown view types fall back to the ordinary row holder, the same as type 0.
            return (AddressSearchViewHolder(inflate, listener))
        }
    }
}
