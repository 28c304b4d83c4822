package unnamed;

/** The companion object of SendFileService. Nothing calls a member on it. */
public final class SendFileCompanion {
}
