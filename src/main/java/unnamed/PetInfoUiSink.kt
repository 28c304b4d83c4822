/*
 * Routes each value emitted by a flow to one PetInfoFragment view, picked by the fixed kind. Each
 * kind casts the value to the shape it expects, so a value of the wrong type throws
 * ClassCastException. Each flow needs its own sink with its own kind.
 */
package unnamed

import android.view.View

import com.valrera.petpal.os.fast.applyTextAndMarquee
import com.valrera.petpal.ui_feature.edit_pet.PetInfoFragment

import kotlinx.coroutines.flow.FlowCollector

import java.text.DecimalFormat

class PetInfoUiSink(val fragment: PetInfoFragment, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Kinds 0 to 10 each have a branch, and any other kind is treated as the weight value.
        when (kind) {
            0 -> fragment.updateAppearancePhotosVisibility(value as List<String>)
            1 -> {
                // Each number is cast to Number and then converted with toInt, so a Long or Double
                // is also accepted; a Double such as 3.7 becomes 3.
                val (actualAge, displayAge, weightText) = value as Triple<*, *, *>
                fragment.updateBCSInfo(
                    (actualAge as Number).toInt(),
                    (displayAge as Number).toInt(),
                    weightText as String
                )
            }

            2 -> fragment.binding.btnEditProfile.visibility =
                if (value as Boolean) View.VISIBLE else View.GONE

            3 -> {
                // Expects a Pair made of a numeric slider value and a Triple of three strings.
                val (sliderValue, displayAge) = value as Pair<*, *>
                val (ageText, bcsText, weightText) = displayAge as Triple<*, *, *>
                fragment.updateAgeSlider(
                    (sliderValue as Number).toInt(),
                    ageText as String,
                    bcsText as String,
                    weightText as String
                )
            }

            4 -> fragment.binding.tvBirthDate.text = value as String

            5 -> fragment.binding.cardBreed.setTitleAndContent("品种", value as String)
            6 -> applyTextAndMarquee(fragment.binding.tvFlag, value as String)
            7 -> {
                val numberText = value as String
                // An empty number clears the label instead of showing the prefix alone; "A12" is
                // shown after the prefix.
                if (numberText.isNotEmpty()) {
                    applyTextAndMarquee(fragment.binding.tvNumber, "萌宠身份编号：$numberText")
                } else {
                    fragment.binding.tvNumber.text = ""
                }
            }

            8 -> fragment.binding.cardJueyu.setTitleAndContent("生育状态", value as String)
            9 -> applyTextAndMarquee(fragment.binding.tvPetName, value as String)
            10 -> fragment.binding.cardSex.setTitleAndContent("性别", value as String)
            else -> {
                val weight = (value as Number).toFloat()
                // A weight of zero or below leaves the card as it is, so the last positive weight
                // stays shown.
                if (weight > 0f) {
                    // One decimal place, with at least one integer digit: 12.34 becomes "12.3kg"
                    // and 5 becomes "5.0kg".
                    fragment.binding.cardWeight.setTitleAndContent(
                        "体重",
                        "${DecimalFormat("#0.0").format(weight)}kg"
                    )
                }
            }
        }
    }
}
