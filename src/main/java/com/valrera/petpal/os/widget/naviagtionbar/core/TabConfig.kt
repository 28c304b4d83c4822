package com.valrera.petpal.os.widget.naviagtionbar.core

/**
 * Nav 条目的配置类
 * 用于完整的条目 UI 配置，包括文本、图标、徽章等
 */
data class TabConfig(
    val position: Int,
    val text: String,
    
    /**
     * 默认Icon（兜底）
     */
    val defaultIconResId: Int,
    /**
     * 选中Icon（可选，优先级高于默认）
     * 选中状态URL Icon ->  选中状态本地资源 -> 选中状态默认资源
     */
    val selectedIcon: TabIcon? = null,
    /**
     * 未选中Icon（可选，优先级高于默认）
     * 未选中状态URL Icon ->  未选中状态本地资源 -> 未选中状态默认资源
     */
    val unselectedIcon: TabIcon? = null,
    
    val selectedIconColor: Int? = null,
    val unselectedIconColor: Int? = null,
    /**
     * 徽章文本
     */
    val badgeText: String? = null,
    
    /**
     * 徽章是否显示
     */
    val badgeVisible: Boolean = true,
    
    /**
     * 徽章背景色
     */
    val badgeBackgroundColor: Int? = null,
    
    /**
     * 徽章文本颜色
     */
    val badgeTextColor: Int? = null
) {
    /**
     * 获取有效选中Icon，未设置时使用默认Icon
     */
    fun resolveSelectedIcon(): TabIcon {
        // A given selectedIcon is returned unchanged, and defaultIconResId is not merged into it.
        // The fallback resolves to DEFAULT, or to NONE when defaultIconResId is 0.
        return selectedIcon ?: TabIcon(defaultResId = defaultIconResId)
    }

    /**
     * 获取有效未选中Icon，未设置时使用默认Icon
     */
    fun resolveUnselectedIcon(): TabIcon {
        // Same rule as resolveSelectedIcon: there is no merging, and 0 gives NONE.
        return unselectedIcon ?: TabIcon(defaultResId = defaultIconResId)
    }
}
