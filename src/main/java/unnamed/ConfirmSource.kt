package unnamed

/** Where the images on the selection confirm page came from; stored in intents by name. */
enum class ConfirmSource {
    /** The multi-photo camera. */
    CameraShoot,

    /** The image album. */
    AlbumSelect,
}
