package unnamed;

/** The companion object of ShortVidUploadService. Nothing calls a member on it. */
public final class ShortVidUploadServiceCompanion {
}
