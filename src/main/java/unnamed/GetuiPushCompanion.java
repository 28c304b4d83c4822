package unnamed;

/** The companion object of GetuiPushService. Nothing calls a member on it. */
public final class GetuiPushCompanion {
}
