package com.valrera.petpal.os.widget.naviagtionbar.core

/**
 * 支持 URL 和本地资源的 Icon
 */
data class TabIcon(
    /**
     * 网络 Icon 地址
     */
    val url: String? = null,
    
    /**
     * 本地资源ID
     */
    val localResId: Int? = null,
    
    /**
     * 默认资源ID
     */
    val defaultResId: Int? = null
) {

    /**
     * 按优先级获取 Icon 类型
     * 1. URL Icon
     * 2. 本地资源
     * 3. 默认资源
     */
    val priorityType: IconPriority
        get() = when {
            // Checks run in this order, so a non-empty url wins even when resource IDs are set,
            // and an empty url counts as absent.
            hasUrl() -> IconPriority.URL
            // A resource ID of 0 counts as unset, just like null.
            hasLocalResource() -> IconPriority.LOCAL
            hasDefaultResource() -> IconPriority.DEFAULT
            else -> IconPriority.NONE
        }
    
    /**
     * 是否有 URL Icon
     */
    fun hasUrl(): Boolean = !url.isNullOrEmpty()
    
    /**
     * 是否有本地资源
     */
    fun hasLocalResource(): Boolean = localResId != null && localResId != 0
    
    /**
     * 是否有默认资源
     */
    fun hasDefaultResource(): Boolean = defaultResId != null && defaultResId != 0
}
