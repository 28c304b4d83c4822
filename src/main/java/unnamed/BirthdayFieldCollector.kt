/*
 * Collects birthday text for the create-pet fragment and mirrors it into the birthday field. A
 * non-empty value is shown in the filled text color. An empty one is replaced by a fixed
 * placeholder label in the placeholder color.
 */
package unnamed

import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.xmlToColor
import com.valrera.petpal.ui_feature.edit_pet.CreatePetFragment
import kotlinx.coroutines.flow.FlowCollector

internal class BirthdayFieldCollector(private val fragment: CreatePetFragment) : FlowCollector<String> {

    override suspend fun emit(birthday: String) {
        if (birthday.isNotEmpty()) {
            fragment.binding.tvBirthday.text = birthday
            fragment.binding.tvBirthday.setTextColor(R.color.color051_create_pet_field_text_filled.xmlToColor(fragment.requireContext()))
        } else {
            fragment.binding.tvBirthday.text = "请选择"
            fragment.binding.tvBirthday.setTextColor(R.color.color052_create_pet_field_text_placeholder.xmlToColor(fragment.requireContext()))
        }
    }
}
