package unnamed

import com.valrera.petpal.core.entity.pet.PetBreedUiEntity
import com.valrera.petpal.ui_feature.edit_pet.CreatePetFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes one field of the create-pet form from its flow, as the form's own observers do; [index]
 * picks the field: 0 breed, 1 gender, 2 nickname, 3 sterilization, any other the title.
 */
internal class StringFieldCollector(
    private val fragment: CreatePetFragment,
    private val index: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        with(fragment) {
            when (index) {
                0 -> {
                    val breed = value as PetBreedUiEntity?
                    applyBreedTextAndMarquee(breed?.name ?: "请选择", breed != null)
                }
                1 -> selectGender(value as Boolean?)
                2 -> {
                    // An unchanged name is skipped: setText would fire the text listener and emit again.
                    if (binding.etNickname.text.toString() != value) {
                        binding.etNickname.setText(value as String)
                    }
                }
                3 -> selectNeuter(value as Boolean?)
                else -> binding.tvTitle.text = value as String
            }
        }
    }
}
