package unnamed

/**
 * Icon of a navigation tab for one state (business_widget TabConfig): an optional url, a local
 * resource and a default resource. A resource id of 0 counts as absent (BaseTabItemView.updateIcon).
 */
data class IconResolution(
    @JvmField val url: String? = null,
    @JvmField val localIconResId: Int? = null,
    @JvmField val defaultIconResId: Int? = null
)
