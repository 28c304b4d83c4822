package unnamed;

/** The companion object of ImModule. Nothing calls a member on it. */
public final class ImModuleCompanion {
}
