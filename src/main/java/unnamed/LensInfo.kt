package unnamed

/** Lens data of a captured frame; EMPTY when the camera reported none. */
enum class LensInfo {
    EMPTY
}
