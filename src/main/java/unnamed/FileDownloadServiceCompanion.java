package unnamed;

/** The companion object of FileDownloadService. Nothing calls a member on it. */
public final class FileDownloadServiceCompanion {
}
