/*
 * Draws a two-tab dog/cat switch on a rounded background, with the choice held in dogSelected,
 * which starts as dog. setMode is the single path for changing the choice: it ignores repeats,
 * stores the new value, repaints through updateTabs, and optionally notifies
 * onModeChangedListener. The notified flag lets host code set the mode without getting its own
 * callback back.
 */
package com.valrera.petpal.ui_feature.business_widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.createRoundedSolidDrawable as createRoundedRectangleDrawable
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetVocalizationPetModeSwitchBinding

class VocalizationPetModeSwitchWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding =
        WidgetVocalizationPetModeSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts as true, and the updateTabs call in init paints this initial dog state.
     */
    private var dogSelected = true
    var onModeChangedListener: ((isDog: Boolean) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        background = createRoundedRectangleDrawable(
            context,
            ContextCompat.getColor(context, R.color.color281_vocalization_mode_switch_bg),
            12f
        )

        binding.ivTabDog.setClickDebounce {
            // A user tap passes notified as true, so the listener hears about it.
            setMode(true, true)
        }
        binding.ivTabCat.setClickDebounce {
            setMode(false, true)
        }

        updateTabs()
    }

    fun setMode(isDog: Boolean, notified: Boolean) {
        // Reselecting the current tab does nothing and sends no callback. For example,
        // setMode(true, true) right after construction is a no-op.
        if (dogSelected == isDog) {
            return
        }
        dogSelected = isDog
        updateTabs()
        // Passing false lets code sync the switch from outside without echoing the change back.
        if (notified) {
            onModeChangedListener?.invoke(dogSelected)
        }
    }

    /**
     * The selected tab gets a new 8f rounded card drawable and the other tab's card background is
     * cleared. Both icons are swapped, so exactly one tab shows its selected image.
     */
    private fun updateTabs() {
        if (dogSelected) {
            binding.cardDog.background = createRoundedRectangleDrawable(
                context,
                ContextCompat.getColor(context, R.color.color282_vocalization_mode_switch_card_bg),
                8f
            )
            binding.cardCat.background = null
            binding.ivTabDog.setImageResource(R.drawable.style325_vocalization_tab_dog_selected)
            binding.ivTabCat.setImageResource(R.drawable.style324_vocalization_tab_cat_normal)
        } else {
            binding.cardDog.background = null
            binding.cardCat.background = createRoundedRectangleDrawable(
                context,
                ContextCompat.getColor(context, R.color.color282_vocalization_mode_switch_card_bg),
                8f
            )
            binding.ivTabDog.setImageResource(R.drawable.style207_tab_dog_normal)
            binding.ivTabCat.setImageResource(R.drawable.style206_tab_cat_selected)
        }
    }
}
