/*
 * Binds home-page more buttons into rows showing an icon, title and description, and forwards row
 * taps to the click handler. Each view holder is built with the handler, and binding reads it back
 * from the holder inside a debounced click listener.
 */
package unnamed

import unnamed.MultiTypeListAdapter as BaseListAdapter
import unnamed.MultiTypeDiffCallback as BaseListDiffCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.homepage.HomePageMoreBtnUIEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.home.databinding.ItemHomeMoreBinding

class HomeMoreButtonAdapter(
    private val clickHandler: MoreButtonClickHandler
) : BaseListAdapter<HomePageMoreBtnUIEntity>(BaseListDiffCallback(24)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHomeMoreBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MoreButtonViewHolder(binding, clickHandler)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder building only MoreButtonViewHolder; any other
        // holder type would throw ClassCastException.
        val viewHolder = holder as MoreButtonViewHolder
        val item = getItem(position)
        val binding = viewHolder.binding
        // A null icon clears the image, so a recycled row does not keep its previous image.
        item.icon?.let { icon ->
            Glide.with(binding.root.context).load(icon).into(binding.ivIcon)
        } ?: run {
            Glide.with(binding.root.context).clear(binding.ivIcon)
            binding.ivIcon.setImageDrawable(null)
        }
        // A null name or description shows empty text, so a recycled row does not keep stale text.
        binding.tvTitle.text = item.name ?: ""
        binding.tvDesc.text = item.desc ?: ""

        // The listener is replaced on every bind and captures the item for this position.
        binding.root.setClickDebounce {
            viewHolder.clickHandler.onMoreButtonClick(item)
        }
    }
}
