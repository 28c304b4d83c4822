package unnamed;

/** The companion object of ImageDownloadService. Nothing calls a member on it. */
public final class ImageDownloadServiceCompanion {
}
