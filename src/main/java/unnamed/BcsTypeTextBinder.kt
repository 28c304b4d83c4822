/*
 * Collects a flow of strings into the fragment's tvBcs view. Each emitted value replaces the text
 * and sets the filled text color, while an empty value shows a fixed prompt in the placeholder
 * color.
 */
package unnamed

import android.widget.TextView

import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.xmlToColor
import com.valrera.petpal.ui_feature.edit_pet.CreatePetFragment
import kotlinx.coroutines.flow.FlowCollector

internal class BcsTypeTextBinder(val fragment: CreatePetFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val tvBcs: TextView
        // Only an exact empty string counts as unset, so a blank value such as " " is shown as it
        // is, in the filled color.
        if (value.isEmpty()) {
            fragment.binding.tvBcs.text = "请选择爱宠体型"
            tvBcs = fragment.binding.tvBcs
            tvBcs.setTextColor(R.color.color052_create_pet_field_text_placeholder.xmlToColor(fragment.requireContext()))
        } else {
            fragment.binding.tvBcs.text = value
            tvBcs = fragment.binding.tvBcs
            tvBcs.setTextColor(R.color.color051_create_pet_field_text_filled.xmlToColor(fragment.requireContext()))
        }
    }


}
