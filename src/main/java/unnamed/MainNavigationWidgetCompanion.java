package unnamed;

/** The companion object of MainNavigationWidget. Nothing calls a member on it. */
public final class MainNavigationWidgetCompanion {
}
