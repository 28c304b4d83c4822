package unnamed;

/** The companion object of NetworkStatusWidget. Nothing calls a member on it. */
public final class NetworkStatusWidgetCompanion {
}
