package unnamed;

/** The companion object of DevUIViewModel. Nothing calls a member on it. */
public final class DevUIViewModelCompanion {
}
