package unnamed

import android.view.View
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.ui_feature.square.NoteFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the sold pet's sex icon: 1 male, 2 female, anything else hides the icon.
 */
class NoteSellPetSexCollector(private val fragment: NoteFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val binding = fragment.binding
        when (value) {
            1 -> {
                binding.ivSellPetSex.visibility = View.VISIBLE
                binding.ivSellPetSex.setImageResource(R.drawable.style51_ic_sex_man)
            }
            2 -> {
                binding.ivSellPetSex.visibility = View.VISIBLE
                binding.ivSellPetSex.setImageResource(R.drawable.style52_ic_sex_women)
            }
            else -> binding.ivSellPetSex.visibility = View.GONE
        }
    }
}
