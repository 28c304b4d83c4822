/*
 * Collects weight values into the pet-creation screen's weight label, showing formatted kilograms
 * in the filled colour or a placeholder prompt in the placeholder colour.
 */
package unnamed

import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.xmlToColor
import com.valrera.petpal.ui_feature.edit_pet.CreatePetFragment
import kotlinx.coroutines.flow.FlowCollector
import java.text.DecimalFormat

internal class WeightTextUpdater(private val fragment: CreatePetFragment) : FlowCollector<Float> {

    override suspend fun emit(value: Float) {
        with(fragment) {
            // Zero, negative and NaN weights all take the placeholder branch.
            if (value > 0f) {
                // One decimal place is always kept, so 12 shows as "12.0kg".
                val df = DecimalFormat("#0.0")
                binding.tvWeight.text = "${df.format(value)}kg"
                binding.tvWeight.setTextColor(
                    xmlToColor(
                        R.color.color051_create_pet_field_text_filled,
                        requireContext()
                    )
                )
            } else {
                binding.tvWeight.text = "请选择爱宠体重(Kg)"
                binding.tvWeight.setTextColor(
                    xmlToColor(
                        R.color.color052_create_pet_field_text_placeholder,
                        requireContext()
                    )
                )
            }
        }
    }
}
