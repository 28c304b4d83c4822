package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.widget.listview.BasicData
import com.valrera.petpal.ui_feature.business_widget.pet.MiniPetCard
import com.valrera.petpal.ui_feature.edit_pet.databinding.ItemPetCardViewpagerBinding
import com.valrera.petpal.ui_feature.edit_pet.databinding.ItemPopularBreedBinding

/** Row of a BasicListView (PetListAdapter view type 0); boundData is the item it shows now. */
class BasicItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var boundData: BasicData? = null
}

/**
 * Keeps the shown item's ViewData.itemVisible in step with the row being attached to the window
 * (PetListAdapter sets it on bind; a detached row is no longer visible). [mode] is the adapter's
 * view type the listener was made for.
 */
class AttachStateListener(private val holder: BasicItemViewHolder, private val mode: Int) :
    View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        holder.boundData?.viewData?.itemVisible = true
    }

    override fun onViewDetachedFromWindow(v: View) {
        holder.boundData?.viewData?.itemVisible = false
    }
}

/** Popular-breed cell of PetListAdapter (view type 1). */
class BreedViewHolder(val binding: ItemPopularBreedBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Pet card: PetListAdapter shows a [MiniPetCard] (view type 2), PetDailyEntryFragment's pager an
 * item_pet_card_viewpager layout; each holder carries the one it was made with.
 */
class PetCardViewHolder private constructor(
    itemView: View,
    private val cardView: MiniPetCard?,
    private val cardBinding: ItemPetCardViewpagerBinding?
) : RecyclerView.ViewHolder(itemView) {
    constructor(card: MiniPetCard) : this(card, card, null)
    constructor(binding: ItemPetCardViewpagerBinding) : this(binding.root, null, binding)

    val card: MiniPetCard get() = cardView!!
    val binding: ItemPetCardViewpagerBinding get() = cardBinding!!
}
