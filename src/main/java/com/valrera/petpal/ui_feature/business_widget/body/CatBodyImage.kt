/*
 * Shows a cat or dog body picture with fourteen BodyButton hotspots from the inflated layout laid
 * over it. getButtons hands callers the button views. setClickListener maps each button's tap to a
 * fixed integer id and sends it to a single callback.
 */
package com.valrera.petpal.ui_feature.business_widget.body

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetCatBodyImageBinding

class CatBodyImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetCatBodyImageBinding =
        WidgetCatBodyImageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Builds a new list on each call, and its order does not follow the ids: index 1 is ear, but
     * ear reports id 9. Match buttons by identity, not by list index.
     */
    fun getButtons(): List<BodyButton> {
        return listOf(
            binding.eye,
            binding.ear,
            binding.nerve,
            binding.skin,
            binding.genital,
            binding.sport,
            binding.urinary,
            binding.digestiveTract,
            binding.breathe,
            binding.oropharynx,
            binding.nose,
            binding.other,
            binding.behavior,
            binding.common
        )
    }

    /**
     * The buttons are left untouched; any false value shows the dog image.
     */
    fun setIsCat(isCat: Boolean) {
        if (isCat) {
            binding.image.setImageResource(R.drawable.style290_pet_body_cat_default)
        } else {
            binding.image.setImageResource(R.drawable.style293_pet_body_dog_default)
        }
    }

    /**
     * Ids 0 through 13 are each used exactly once. Calling this again registers new handlers on
     * all fourteen buttons.
     */
    fun setClickListener(onItemClick: (bodyId: Int) -> Unit) {
        binding.eye.setClickDebounce { onItemClick(0) }
        binding.ear.setClickDebounce { onItemClick(9) }
        binding.nerve.setClickDebounce { onItemClick(10) }
        binding.skin.setClickDebounce { onItemClick(11) }
        binding.genital.setClickDebounce { onItemClick(12) }
        binding.sport.setClickDebounce { onItemClick(13) }

        binding.urinary.setClickDebounce { onItemClick(1) }
        binding.digestiveTract.setClickDebounce { onItemClick(2) }
        binding.breathe.setClickDebounce { onItemClick(3) }
        binding.oropharynx.setClickDebounce { onItemClick(4) }
        binding.nose.setClickDebounce { onItemClick(5) }
        binding.other.setClickDebounce { onItemClick(6) }
        binding.behavior.setClickDebounce { onItemClick(7) }
        binding.common.setClickDebounce { onItemClick(8) }
    }
}
