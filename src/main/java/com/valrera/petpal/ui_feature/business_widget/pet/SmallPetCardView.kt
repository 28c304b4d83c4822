/*
 * Shows a pet card with avatar, breed and a combined name-and-sex view, using a fixed chosen-style
 * background that is built once in init. Name and sex are delegated to the pcvNiceNameSex child
 * view. Breed text and the avatar URL go to their own child views. A click on the whole card
 * passes through setClickDebounce and hands this card to the caller's listener.
 */
package com.valrera.petpal.ui_feature.business_widget.pet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.dpToPxF
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetSmallPetCardViewBinding

class SmallPetCardView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

	internal val binding =
		WidgetSmallPetCardViewBinding.inflate(LayoutInflater.from(context), this, true)

	init {
		// Sets the card corner radius to the same 16dp used by both background layers.
		radius = 16.dpToPxF(context)
		// Two stacked layers: a top-to-bottom gradient fill, then a transparent layer with a 3dp
		// green stroke drawn over it. Both layers use 16dp on all eight radius entries.
		background = LayerDrawable(
			arrayOf(
				GradientDrawable().apply {
					shape = GradientDrawable.RECTANGLE
					val radius = 16.dpToPxF(context)
					cornerRadii = floatArrayOf(
						radius, radius, radius, radius, radius, radius, radius, radius
					)
					colors = intArrayOf(
						ContextCompat.getColor(
							context,
							R.color.color095_switch_pet_selected_bg_top
						),
						ContextCompat.getColor(
							context,
							R.color.color125_semantic_white
						)
					)
					gradientType = GradientDrawable.LINEAR_GRADIENT
					orientation = GradientDrawable.Orientation.TOP_BOTTOM
				},
				GradientDrawable().apply {
					shape = GradientDrawable.RECTANGLE
					val radius = 16.dpToPxF(context)
					cornerRadii = floatArrayOf(
						radius, radius, radius, radius, radius, radius, radius, radius
					)
					setColor(Color.TRANSPARENT)
					setStroke(
						3.dpToPx(context).toInt(),
						ContextCompat.getColor(
							context,
							R.color.color198_use_res_light_green_gradient_end,
						)
					)
				}
			)
		)
		// With elevation set to zero, the card casts no shadow around the custom background.
		cardElevation = 0f
	}

	var petName: String
		get() = binding.pcvNiceNameSex.getNiceName()
		set(value) { binding.pcvNiceNameSex.setNiceName(value) }

	var petSex: Boolean?
		get() {
			// Null means the sex icon inside the child view is hidden. The getter reads the icon
			// directly through the child's binding.
			return if (binding.pcvNiceNameSex.binding.ivPetSex.isVisible) {
				binding.pcvNiceNameSex.binding.ivPetSex.sex
			} else null
		}
		set(value) {
			// Forwards the value unchanged, including null, to the child's setSex.
			binding.pcvNiceNameSex.setSex(value)
		}

	var petBreed: String
		get() = binding.pcvBreed.text.toString()
		set(value) { binding.pcvBreed.text = value }

	fun setAvatarUrl(url: String) {
		binding.pcvAvatar.setUrl(url)
	}

	/**
	 * The listener receives this card as its view, whichever part was tapped. Because the
	 * parameter is non-null, this method offers no way to clear the listener.
	 */
	fun setOnPetCardClickListener(listener: ((view: View) -> Unit)) {
		setClickDebounce(action = { listener(this) })
	}

}
