package unnamed

/** Zoom state of a captured frame. */
enum class ZoomInfo {
    UNKNOWN
}
