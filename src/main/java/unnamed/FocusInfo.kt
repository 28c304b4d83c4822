package unnamed

/** Focus state of a captured frame. */
enum class FocusInfo {
    UNKNOWN
}
