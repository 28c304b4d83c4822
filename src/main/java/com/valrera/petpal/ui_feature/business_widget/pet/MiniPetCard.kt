/*
 * Shows a compact pet card with name, avatar, an optional sex icon and a selection state, all
 * written through the inflated binding. The card's own background is rebuilt each time chosen is
 * assigned. When unchosen it is a single rounded fill with a 1dp divider stroke. When chosen it is
 * two stacked rounded layers: a top-to-bottom gradient under a transparent layer with a 3dp green
 * stroke. init assigns chosen so a background exists from construction.
 */
package com.valrera.petpal.ui_feature.business_widget.pet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.dpToPxF
import com.valrera.petpal.os.fast.xmlToColor
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMiniPetCardBinding

class MiniPetCard @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

	internal val binding = WidgetMiniPetCardBinding.inflate(
		LayoutInflater.from(context), this, true
	)

	/**
	 * Reads back whatever text the name view currently shows, so the value round-trips as a
	 * string.
	 */
	var petName: String
		get() = binding.tvPetName.text.toString()
		set(value) { binding.tvPetName.text = value }

	fun setAvatarUrl(url: String) {
		binding.ivPetAvatar.setUrl(url)
	}

	/** If null then DO NOT display (hide) the [binding.ivPetSex] */
	var petSex: Boolean?
		get() {
			// Returns null whenever the icon is hidden, whatever sex it last held. The setter
			// hides it for null and leaves the previous sex on the view.
			return if (binding.ivPetSex.isVisible) {
				binding.ivPetSex.sex
			} else null
		}
		set(value) {
			binding.ivPetSex.isVisible = value != null
			value?.let { binding.ivPetSex.sex = value }
		}

	var chosen: Boolean = false
		set(value) {
			field = value
			binding.ivSelectIndicator.isVisible = value
			if (!value) {
				// Unchosen style uses 12dp on all eight radius entries, one x and one y value per
				// corner.
				background = GradientDrawable().apply {
					shape = GradientDrawable.RECTANGLE
					val radius = 12.dpToPxF(context)
					cornerRadii = floatArrayOf(
						radius, radius, radius, radius, radius, radius, radius, radius
					)
					// setStroke takes an integer pixel width, so the dp result is converted with
					// toInt.
					val strokeWidth = 1.dpToPx(context).toInt()
					val fillColor =
						R.color.color037_symptom_selector_column_bg.xmlToColor(context)
					val strokeColor = R.color.color024_semantic_divider.xmlToColor(context)
					setColor(fillColor)
					setStroke(strokeWidth, strokeColor)
				}
			} else {
				// Chosen style puts the gradient layer first and the stroke layer second with a
				// transparent fill, so the 3dp border is drawn over the gradient. Both layers use
				// 16dp corners, larger than the unchosen 12dp.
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
			}
		}

	init {
		// A property initializer writes the backing field without running the setter, so this
		// explicit assignment is what installs the unchosen background and hides the indicator.
		chosen = false
		// Copies matchHeightMode into matchHeight only when they differ, and requests a layout so
		// the avatar is measured again with the new value.
		if (binding.ivPetAvatar.matchHeight != binding.ivPetAvatar.matchHeightMode) {
			binding.ivPetAvatar.matchHeight = binding.ivPetAvatar.matchHeightMode
			binding.ivPetAvatar.requestLayout()
		}
	}

}
