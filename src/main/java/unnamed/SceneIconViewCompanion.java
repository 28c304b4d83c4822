package unnamed;

/** The companion object of SceneIconView. Nothing calls a member on it. */
public final class SceneIconViewCompanion {
}
