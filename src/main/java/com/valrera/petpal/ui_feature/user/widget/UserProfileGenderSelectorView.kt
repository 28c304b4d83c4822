/*
 * A horizontal row of three text buttons that keeps one gender value, 0 for tvSecret, 1 for tvMale
 * and 2 for tvFemale, and highlights the matching button. Taps go through selectSex, which stores
 * the value, restyles and then notifies onSelectionChanged. setSelectedSex stores and restyles
 * without notifying, so an owner can mirror external state without getting a callback back. Both
 * paths ignore a value equal to the current one.
 */
package com.valrera.petpal.ui_feature.user.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.dpToPxF
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.user.databinding.WidgetUserProfileGenderSelectorBinding

class UserProfileGenderSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetUserProfileGenderSelectorBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Starts at 0, so tvSecret is highlighted before any call; a value other than 0, 1 or 2 leaves
     * no button highlighted.
     */
    private var selectedSex: Int = 0

    var onSelectionChanged: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        binding.tvSecret.setClickDebounce { selectSex(0) }
        binding.tvFemale.setClickDebounce { selectSex(2) }
        binding.tvMale.setClickDebounce { selectSex(1) }
        // Styles all three buttons once so the initial selection shows before anything is set.
        refreshButtons()
    }

    fun setSelectedSex(sex: Int) {
        // Returns early on an equal value; it never invokes onSelectionChanged.
        if (selectedSex == sex) return
        selectedSex = sex
        refreshButtons()
    }

    private fun selectSex(sex: Int) {
        // A repeated tap on the selected button does nothing, so listeners get no duplicate event.
        if (selectedSex == sex) return
        selectedSex = sex
        refreshButtons()
        // Notifies only after the buttons have been restyled.
        onSelectionChanged?.invoke(sex)
    }

    private fun refreshButtons() {
        // Each button is styled from its own comparison, so at most one counts as selected.
        applyButtonStyle(binding.tvSecret, selectedSex == 0)
        applyButtonStyle(binding.tvFemale, selectedSex == 2)
        applyButtonStyle(binding.tvMale, selectedSex == 1)
    }

    private fun applyButtonStyle(button: AppCompatTextView, selected: Boolean) {
        // Builds a new 16dp rounded drawable on each call and uses the selected color or the
        // unselected color.
        button.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 16.dpToPxF(context)
            setColor(
                ContextCompat.getColor(
                    context,
                    if (selected) {
                        R.color.color323_message_filter_primary_button
                    } else {
                        R.color.color336_new_user_avatar_nickname_skip_bg
                    }
                )
            )
        }
        // The text color switches together with the background.
        button.setTextColor(
            ContextCompat.getColor(
                context,
                if (selected) {
                    R.color.color022_semantic_text_on_dark
                } else {
                    R.color.color337_new_user_avatar_nickname_skip_text
                }
            )
        )
    }
}
