/*
 * Holds the settings for one navigation bar tab: position, label, a fallback drawable, optional
 * selected and unselected icons and colors, and badge options.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.core

import androidx.annotation.DrawableRes
import unnamed.IconResolution as IconSource

data class TabConfig(
    val position: Int,
    val text: String,
    @DrawableRes val defaultIconResId: Int,
    val selectedIcon: IconSource? = null,
    val unselectedIcon: IconSource? = null,
    val selectedIconColor: Int? = null,
    val unselectedIconColor: Int? = null,
    val badgeText: String? = null,
    val badgeVisible: Boolean = true,
    val badgeBackgroundColor: Int? = null,
    val badgeTextColor: Int? = null
) {
    /**
     * If no icon was given for a state, an IconSource is built from defaultIconResId, so both
     * methods return a non-null icon.
     */
    fun resolveSelectedIcon(): IconSource = selectedIcon ?: IconSource(defaultIconResId = defaultIconResId)
    fun resolveUnselectedIcon(): IconSource = unselectedIcon ?: IconSource(defaultIconResId = defaultIconResId)
}
