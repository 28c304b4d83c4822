package unnamed;

/** The companion object of GetuiIntentService. Nothing calls a member on it. */
public final class GetuiCompanion {
}
