/*
 * Colours for one list level in its normal and selected states, with an optional icon for the
 * selected state.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.threelistview

import androidx.annotation.ColorInt

data class ThreeListLevelStyle(
    @ColorInt
    val normalTextColor: Int,
    @ColorInt
    val selectedTextColor: Int,
    @ColorInt
    val normalBackgroundColor: Int,
    @ColorInt
    val selectedBackgroundColor: Int,
    val selectedIconRes: Int? = null,
)
