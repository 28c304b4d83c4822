package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.ui_feature.home.databinding.ItemHomeMoreBinding

/** Row holder of HomeMoreButtonAdapter: the row's binding and the click handler it reports to. */
class MoreButtonViewHolder(
    val binding: ItemHomeMoreBinding,
    val clickHandler: MoreButtonClickHandler
) : RecyclerView.ViewHolder(binding.root)
