package unnamed

/**
 * One home-mascot GIF that HomeMascotGifStore downloads and checks: expected byte size, local file name,
 * download url and expected MD5 (lowercase hex).
 */
class MascotGifSpec(
    @JvmField val size: Long,
    @JvmField val fileName: String,
    @JvmField val url: String,
    @JvmField val md5: String
)
