/*
 * Builds a card with a title, subtitle, icon and a row of styled, checkable chips. Layout
 * attributes are read once at construction and supply the text appearances, the icon, the chip
 * text appearance and the chip ripple color. Fixed defaults then set the chip size, padding,
 * stroke and colors. setChips rebuilds the chip group from a list of items, and every chip is
 * created with the stored style. Tapping a chip sends its item to whichever click listener is set
 * at that moment.
 */
package com.valrera.petpal.os.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.valrera.petpal.os.R
import com.valrera.petpal.os.databinding.WidgetPetMultiCheckboxCardBinding
import com.valrera.petpal.os.help.dpToPxF
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * 通用多选卡片：标题、副标题、图标与一组 [Chip]。
 * 点击选项时立即回调。
 */
class PetMultiCheckBoxCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * label becomes the chip's text and tag goes into the chip's View tag; the whole item is
     * passed back when the chip is tapped.
     */
    data class ChipItem(
        val label: String,
        val tag: String
    )

    /**
     * This is declared above the init block so the inflated views exist when readCustomAttributes
     * uses them, since Kotlin runs property initializers and init blocks in source order.
     */
    private val binding = WidgetPetMultiCheckboxCardBinding.inflate(LayoutInflater.from(context), this, true)
    private var onChipClickListener: ((ChipItem) -> Unit)? = null

    /**
     * These zero values are assigned before init runs. If init were moved above them, these
     * initializers would overwrite the values it sets.
     */
    private var chipTextColor: Int = 0
    private var chipStrokeColor: Int = 0
    private var chipBackgroundColor: Int = 0
    private var chipCornerRadiusPx: Float = 0f
    private var chipMinHeightPx: Float = 0f
    private var chipHorizontalPaddingPx: Float = 0f
    private var chipStrokeWidthPx: Float = 0f
    private var chipRippleColor: Int = 0
    private var chipTextAppearanceResId: Int = 0

    /**
     * The attribute step sets only appearances, the icon and the ripple color, while the defaults
     * step sets only sizes and colors, so neither overwrites the other.
     */
    init {
        attrs?.let { readCustomAttributes(context, it) }
        applyOutlinedChipStyleDefaults()
    }

    private val chipGroupView: ChipGroup get() = binding.chipGroup

    private fun applyOutlinedChipStyleDefaults() {
        // An 18dp corner on a 36dp minimum height is half the height, which gives pill-shaped
        // chips.
        chipCornerRadiusPx = 18.dpToPxF(context)
        chipMinHeightPx = 36.dpToPxF(context)
        chipHorizontalPaddingPx = 16.dpToPxF(context)
        chipStrokeWidthPx = 1.dpToPxF(context)
        chipTextColor = Color.BLACK
        chipStrokeColor = Color.parseColor("#E5E7EB")
        chipBackgroundColor = Color.parseColor("#FFFFFF")
    }

    /**
     * Each call reads the style fields as they are at that moment, so every chip made by setChips
     * shares one look.
     */
    private fun createStyledChip(): Chip {
        return Chip(context).apply {
            setTextColor(chipTextColor)
            if (chipTextAppearanceResId != 0) setTextAppearance(chipTextAppearanceResId)
            // Inside apply the bare name means the Chip's own property, so the card's Int field
            // has to be reached through the qualified this.
            chipBackgroundColor = ColorStateList.valueOf(this@PetMultiCheckBoxCard.chipBackgroundColor)
            chipStrokeColor = ColorStateList.valueOf(this@PetMultiCheckBoxCard.chipStrokeColor)
            chipStrokeWidth = chipStrokeWidthPx
            chipMinHeight = chipMinHeightPx
            chipStartPadding = chipHorizontalPaddingPx
            chipEndPadding = chipHorizontalPaddingPx
            
            // Checkable chips toggle their checked state when tapped, but the click callback
            // receives only the item and not that state.
            isCheckable = true
            isClickable = true
            
            chipIcon = null
            isCloseIconVisible = false
            
            rippleColor = ColorStateList.valueOf(chipRippleColor)
            
            // Otherwise Material enlarges the chip to a 48dp touch target, which would make it
            // taller than the 36dp chipMinHeight.
            setEnsureMinTouchTargetSize(false)
            
            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                .setAllCornerSizes(chipCornerRadiusPx)
                .build()
        }
    }

    private fun bindChipClick(chip: Chip, item: ChipItem) {
        // The listener field is read at click time, so setOnChipClick works whether it is called
        // before or after setChips.
        chip.setOnClickListener {
            onChipClickListener?.invoke(item)
        }
    }

    private fun readCustomAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PetMultiCheckBoxCard)
        try {
            setTextAppearanceIfValid(
                typedArray.getResourceId(R.styleable.PetMultiCheckBoxCard_mainTitleTextAppearance, 0),
                binding.tvMainTitle
            )
            
            setTextAppearanceIfValid(
                typedArray.getResourceId(R.styleable.PetMultiCheckBoxCard_subtitleTextAppearance, 0),
                binding.tvSubtitle
            )
            
            setImageResourceIfValid(
                typedArray.getResourceId(R.styleable.PetMultiCheckBoxCard_iconDrawable, 0),
                binding.ivIcon
            )
            
            // The id is stored so chips added later by setChips receive it too.
            val appearance = typedArray.getResourceId(R.styleable.PetMultiCheckBoxCard_chipTextAppearance, 0)
            chipTextAppearanceResId = appearance
            if (appearance != 0) {
                setChipTextAppearance(appearance)
            }
            
            // A missing attribute yields 0, which is fully transparent, so chips show no visible
            // ripple unless this attribute is set.
            chipRippleColor = typedArray.getColor(R.styleable.PetMultiCheckBoxCard_chipRippleColor, 0)
            setChipRippleColor(chipRippleColor)
        } finally {
            // Recycling inside finally returns the TypedArray even if one of the lookups throws.
            typedArray.recycle()
        }
    }

    private fun setTextAppearanceIfValid(resId: Int, textView: TextView) {
        if (resId != 0) {
            textView.setTextAppearance(resId)
        }
    }

    private fun setImageResourceIfValid(resId: Int, imageView: ImageView) {
        if (resId != 0) {
            imageView.setImageResource(resId)
        }
    }

    private fun setChipRippleColor(color: Int) {
        val colorStateList = ColorStateList.valueOf(color)
        forEachChip { chip -> chip.rippleColor = colorStateList }
    }

    private fun setChipTextAppearance(resId: Int) {
        forEachChip { it.setTextAppearance(resId) }
    }

    /**
     * The safe cast skips any child of the group that is not a Chip.
     */
    private fun forEachChip(action: (Chip) -> Unit) {
        for (i in 0 until chipGroupView.childCount) {
            (chipGroupView.getChildAt(i) as? Chip)?.let(action)
        }
    }

    fun setMainTitle(title: String) {
        binding.tvMainTitle.text = title
    }

    fun setSubtitle(subtitle: String) {
        binding.tvSubtitle.text = subtitle
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        binding.ivIcon.setImageResource(iconRes)
    }

    fun setOnChipClick(listener: (ChipItem) -> Unit) {
        onChipClickListener = listener
    }

    /**
     * This replaces every earlier chip, and an empty list hides the group entirely. Duplicate
     * items are not merged; each one gets its own chip.
     */
    fun setChips(items: List<ChipItem>) {
        chipGroupView.removeAllViews()
        
        chipGroupView.isVisible = items.isNotEmpty()
        
        for (item in items) {
            val chip = createStyledChip().apply {
                text = item.label
                tag = item.tag
            }
            bindChipClick(chip, item)
            chipGroupView.addView(chip)
        }
    }
}
