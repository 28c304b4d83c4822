package com.valrera.petpal.ui_feature.business_widget.navigation

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Displayed bottom navigation style.
 *
 * @property backgroundColor Background color.
 * @property gradientStartColor Top gradient base color.
 * @property gradientLengthDp Top gradient length in dp.
 * @property systemStateBackgroundColor System state background color.
 * @property assistantBorderColor Assistant border color.
 * @property selectedTextColor Selected tab text color.
 * @property unselectedTextColor Unselected tab text color.
 */
data class NavigationBarStyleConfig(
    @ColorInt val backgroundColor: Int,
    @ColorInt val gradientStartColor: Int = Color.TRANSPARENT,
    val gradientLengthDp: Float = 10f,
    @ColorInt val systemStateBackgroundColor: Int = backgroundColor,
    @ColorInt val assistantBorderColor: Int = backgroundColor,
    @ColorInt val selectedTextColor: Int = Color.WHITE,
    @ColorInt val unselectedTextColor: Int = Color.WHITE,
)
