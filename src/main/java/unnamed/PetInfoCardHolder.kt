package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.pet.PetCacheEntity
import com.valrera.petpal.ui_feature.mine.databinding.ItemPetInfoCardBinding

/**
 * Pet card page of MineFragment's pet pager; the card's clicks report the pet it shows (bound by
 * MineFragment.bindPetInfoCard).
 */
class PetInfoCardHolder(
    val binding: ItemPetInfoCardBinding,
    val onPetInfoClick: (PetCacheEntity) -> Unit,
    val onGeneratedPetIdentityClick: (PetCacheEntity) -> Unit,
    val onEmptyPetIdentityClick: (PetCacheEntity) -> Unit,
) : RecyclerView.ViewHolder(binding.root)
