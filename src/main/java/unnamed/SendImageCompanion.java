package unnamed;

/** The companion object of SendImageService. Nothing calls a member on it. */
public final class SendImageCompanion {
}
