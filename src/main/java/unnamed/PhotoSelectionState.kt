package unnamed

/**
 * The photos taken or picked on the multi-photo camera page, in order, and how many it may hold.
 * A full state takes no more photos.
 */
data class PhotoSelectionState(
    @JvmField val photos: List<String>,
    @JvmField val maxCount: Int,
) {
    /** The same list, under the name the album callbacks read. */
    @JvmField
    val selected: List<String> = photos

    val isFull: Boolean
        get() = photos.size >= maxCount

    fun appendPhoto(path: String): PhotoSelectionState = if (isFull) this else copy(photos = photos + path)

    fun withPath(path: String): PhotoSelectionState = appendPhoto(path)

    fun withCapturedPhoto(path: String): PhotoSelectionState = appendPhoto(path)
}
