package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.pet.PetDisplayInfoUiEntity
import com.valrera.petpal.ui_feature.business_widget.pet.SmallPetCardView

/**
 * One pet card of PetCardAdapter: the card view and the adapter's pet-click callback.
 */
class SmallPetCardHolder(
    @JvmField val cardView: SmallPetCardView,
    @JvmField val listener: (PetDisplayInfoUiEntity) -> Unit,
) : RecyclerView.ViewHolder(cardView)
